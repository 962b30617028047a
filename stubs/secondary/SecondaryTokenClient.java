// Stand-in for App Check's InteropAppCheckTokenProvider as the database's token bridge calls it (plain shell).
package secondary;

import primary.TokenTask;
import primary.TokenUpdateListener;

public interface SecondaryTokenClient {
    TokenTask getToken(boolean forceRefresh);

    void addTokenListener(TokenUpdateListener listener);
}
