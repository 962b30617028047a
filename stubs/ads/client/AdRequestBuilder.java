// Stand-in for a Mobile Ads SDK builder.
package ads.client;

public class AdRequestBuilder {
}
