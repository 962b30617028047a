// Stand-in for Mobile Ads' JavaScript engine loader (plain shell).
package ads.client;

public class EngineLoader {
}
