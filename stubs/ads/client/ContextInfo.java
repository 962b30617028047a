// Stand-in for the Mobile Ads SDK device and app info gathered from a context.
package ads.client;

public class ContextInfo {
}
