// Stand-in for a Mobile Ads SDK loader that hands a context to its delegate.
package ads.client;

import android.content.Context;

public class ContextLoader {
    public Loader delegate;

    public interface Loader {
        Object load(Context context);
    }
}
