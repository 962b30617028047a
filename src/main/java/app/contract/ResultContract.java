package app.contract;

import android.content.Context;
import android.content.Intent;

import app.util.Checks;

public abstract class ResultContract<I, O> {
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Checks.checkNotNull(context, "context");
        // The base version returns null after the context check.
        return null;
    }

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
