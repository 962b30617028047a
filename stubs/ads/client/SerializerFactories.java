// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class SerializerFactories extends SerializerFactory {
    public static SerializerFactories INSTANCE = new SerializerFactories();
}
