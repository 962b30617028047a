// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class RuntimeConfig {
    public Object requestId;
    public Object requestParams;
    public Object timer;

    public DelayPolicy delayPolicy(Object... args) { return null; }
}
