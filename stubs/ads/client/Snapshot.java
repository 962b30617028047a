// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class Snapshot {
    public final Object[] args;

    public Snapshot(Object... args) {
        this.args = args;
    }
}
