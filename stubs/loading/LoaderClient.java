// Stand-in for a Mobile Ads SDK internal type.
package loading;

public class LoaderClient {
}
