// Stand-in for a queued Mobile Ads signal entry: holds its signal.
package ads.client;

public class SignalEntry {
    public final Signal signal;

    public SignalEntry(Signal signal) {
        this.signal = signal;
    }
}
