// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ConstantFactories extends ConstantFactory {
    public static ConstantFactories INSTANCE = new ConstantFactories();
}
