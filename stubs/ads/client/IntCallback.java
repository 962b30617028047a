// Stand-in for a Mobile Ads callback that takes an int.
package ads.client;

public interface IntCallback {
    void accept(int value);
}
