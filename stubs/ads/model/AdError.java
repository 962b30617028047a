// Stand-in for Mobile Ads' AdError (plain shell).
package ads.model;

public class AdError {
}
