// Stand-in for a Mobile Ads signal collector: the queue of pending signals.
package ads.signal;

import ads.client.SignalQueue;

public class SignalCollector {
    public final SignalQueue pendingSignals = new SignalQueue();
}
