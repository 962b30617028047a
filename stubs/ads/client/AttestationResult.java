// Stand-in for a Mobile Ads SDK attestation result: the token and its details.
package ads.client;

public class AttestationResult {
    public String token;
    public long timestamp;
    public String label;
    public String detail;
    public String extra;

    public AttestationResult(String token) {
        this.token = token;
    }
}
