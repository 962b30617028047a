// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdControllerImpl extends AdController {
    public final Object[] args;

    public AdControllerImpl(Object... args) {
        this.args = args;
    }
}
