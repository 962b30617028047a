// Stand-in for the Mobile Ads SDK provider type under another renamed name: supplies a value.
package ads.client;

public interface InstanceProvider<T> extends Provider<T> {
}
