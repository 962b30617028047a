// Stand-in for a Mobile Ads SDK internal type.
package reporting;

public class Reporter {
    public interface Listener {
    }
}
