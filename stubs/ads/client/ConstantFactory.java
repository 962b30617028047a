// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ConstantFactory {
}
