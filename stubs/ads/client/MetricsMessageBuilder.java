// Stand-in for the builder of the Mobile Ads SDK metrics message.
package ads.client;

public class MetricsMessageBuilder extends MessageBuilder {
    public MetricsMessageBuilder(Object unused) {
    }
}
