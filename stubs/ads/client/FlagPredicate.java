// Stand-in for a Mobile Ads SDK interface.
package ads.client;

public interface FlagPredicate {
    boolean accepts(int flag);
}
