// Stand-in for a Mobile Ads queue of signal entries.
package ads.client;

import java.util.LinkedList;

public class SignalQueue {
    public final LinkedList<SignalEntry> items = new LinkedList<>();
}
