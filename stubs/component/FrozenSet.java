// Stand-in for a Mobile Ads SDK internal type.
package component;

public class FrozenSet {
    public static int SIZE_HINT;
}
