// Stand-in for Firebase Auth's IdTokenListener as the database's token bridge registers it (plain shell).
package primary;

public interface TokenUpdateListener {
}
