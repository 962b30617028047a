// Stand-in for Firebase Auth's InternalAuthProvider as the database's token bridge calls it (plain shell).
package primary;

public interface PrimaryTokenClient {
    TokenTask getToken(boolean forceRefresh);

    void addTokenListener(TokenUpdateListener listener);
}
