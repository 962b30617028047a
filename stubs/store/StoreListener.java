// Stand-in for a Mobile Ads SDK listener type.
package store;

public class StoreListener {
}
