// Stand-in for a Mobile Ads SDK internal type.
package AdFlags;

public class AdFlags {
}
