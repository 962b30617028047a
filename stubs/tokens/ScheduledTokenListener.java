// Stand-in for Realtime Database's token listener that reports on its executor (plain shell).
package tokens;

import app.websocket.TokenFetcher;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledTokenListener implements TokenProvider.GetTokenListener {
    public final ScheduledExecutorService executor;
    public final TokenFetcher.Callback callback;

    public ScheduledTokenListener(ScheduledExecutorService executor, TokenFetcher.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onToken(String token) {
    }
}
