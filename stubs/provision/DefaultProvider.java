// Stand-in for a Mobile Ads SDK Dagger provider.
package provision;

public class DefaultProvider {
}
