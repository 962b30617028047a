// Stand-in for Play Core's Dagger context module: provides the context.
package core;

import android.content.Context;

import internal.Provider;

public class ContextModule implements Provider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
