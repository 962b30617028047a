// Stand-in for a Mobile Ads SDK Dagger module of one ad format's setup (its type is not named in the code).
package component;

public class FormatSetup {
    public Object displayListeners;
    public FormatConfig formatConfig;
}
