// Stand-in for a Mobile Ads SDK internal type.
package common;

public class ListenerSets {
    public static java.util.Set pairSet(Object... args) { return null; }
}
