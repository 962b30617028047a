// Stand-in for Mobile Ads' AdChoices options: the placement corner.
package ads.client;

public class AdChoicesOptions {
    public int placementCorner;
}
