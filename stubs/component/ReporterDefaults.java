// Stand-in for a Mobile Ads SDK internal type.
package component;

public class ReporterDefaults extends ReporterDefaultProvider {
    public static ReporterDefaults INSTANCE = new ReporterDefaults();
}
