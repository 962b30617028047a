// Stand-in for a Mobile Ads reporter that adds an image to its report under its lock.
package ads.client;

public class ImageReporter {
    public final Object lock = new Object();
    public ProtoBuilder reportBuilder;
}
