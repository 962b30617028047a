// Stand-in for AndroidX ActivityResultContract under its obfuscated name: a(..) = createIntent, c(..) = parseResult.
package d;

import android.content.Context;
import android.content.Intent;

import app.contract.ResultContract;

public abstract class a_2<I, O> extends ResultContract<I, O> {
    public abstract Intent a(Context context, I input);

    public abstract O c(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, I input) {
        return a(context, input);
    }

    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }
}
