// Stand-in for a Mobile Ads SDK internal type.
package component;

public class FrozenSet {
}
