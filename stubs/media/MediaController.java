// Stand-in for a Mobile Ads SDK internal type.
package media;

public class MediaController {
    public interface Callback {
    }
}
