/*
 * Runnable that notifies a ServiceHost of state 5, choosing how by mode. Mode 0 notifies directly.
 * Any other mode notifies at once when the network state reports ready. Otherwise it reposts
 * itself as a mode-0 task on the host's background executor, which later notifies without checking
 * the network again.
 */
package ads.client;

import java.util.Objects;

public final class RetryTask implements Runnable
{
    public final ServiceHost target;
    public final int mode;
    
    public RetryTask(final ServiceHost target, final int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.target = target;
        }
        else {
            this.target = target;
        }
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final ServiceHost target = this.target;
                Objects.requireNonNull(target);
                final NetworkState state = ClientComponents.instance.networkState;
                if (NetworkState.isReady()) {
                    target.notifyState(5);
                    break;
                }
                target.runtime.backgroundExecutor().execute(new RetryTask(target, 0));
                break;
            }
            case 0: {
                this.target.notifyState(5);
                break;
            }
        }
    }
}
