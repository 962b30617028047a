// Stand-in for a Mobile Ads SDK Dagger provider.
package component;

public class ExecutorDefaultProvider {
}
