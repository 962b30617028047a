// Stand-in for Firebase Auth's GetTokenResult (plain shell).
package primaryresult;

public class PrimaryTokenResult {
    public final String token;

    public PrimaryTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
