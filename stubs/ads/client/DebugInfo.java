// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class DebugInfo {
    public final Object[] args;

    public DebugInfo(Object... args) {
        this.args = args;
    }
}
