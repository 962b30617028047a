// Stand-in for a Mobile Ads SDK internal type.
package component;

public class RequestReport {
    public final Object[] args;

    public RequestReport(Object... args) {
        this.args = args;
    }
}
