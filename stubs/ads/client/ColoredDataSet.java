// Stand-in for Mobile Ads' AdChoices info: the placement corner.
package ads.client;

public class ColoredDataSet {
    public int placementCorner;
}
