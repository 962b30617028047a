// Stand-in for a Mobile Ads SDK service host: its runtime and state callback.
package ads.client;

import java.util.concurrent.Executor;

public class ServiceHost {
    public Runtime runtime;

    public void notifyState(int state) {
    }

    public interface Runtime {
        Executor backgroundExecutor();
    }
}
