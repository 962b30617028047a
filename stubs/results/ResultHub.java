// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package results;

public class ResultHub {
    public interface Listener {
    }
}
