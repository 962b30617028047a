// Stand-in for a Mobile Ads SDK internal type.
package timing;

public class TimingSettings {
    public int level;
}
