// Stand-in for a Mobile Ads SDK internal type.
package ClientComponents;

public class ClientComponents {
}
