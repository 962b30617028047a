// Stand-in for a Mobile Ads SDK listener type.
package component;

public class LoadWatcher {
}
