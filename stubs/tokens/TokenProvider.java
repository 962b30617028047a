// Stand-in for Realtime Database's TokenProvider (plain shell).
package tokens;

import java.util.concurrent.ExecutorService;

public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenListener listener);

    void addChangeListener(ExecutorService executor, ChangeListener listener);

    /**
     * Empty, unlike the library's onSuccess/onError callbacks.
     */
    interface GetTokenListener {
    }

    interface ChangeListener {
    }
}
