// Stand-in for Mobile Ads' mediation adapter exception.
package ads.client;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
