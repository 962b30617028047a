// Stand-in for the Mobile Ads client registry (renamed ads.client.ok): f is the instance, b its creator.
package ads.client;

public class ok {
    public static final ok f = new ok();

    public final mk b = new mk();
}
