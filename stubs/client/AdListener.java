// Stand-in for a Mobile Ads SDK listener type.
package client;

public class AdListener {
}
