// Stand-in for a Play Core store built on the context (plain shell).
package local;

import android.content.Context;

public class LocalStore {
    public final Context context;

    public LocalStore(Context context) {
        this.context = context;
    }
}
