// Stand-in for a Mobile Ads SDK listener type.
package core;

public class AppEventListener {
}
