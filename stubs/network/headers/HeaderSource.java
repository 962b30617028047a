// Stand-in for Firestore's metadata provider interface (plain shell).
package network.headers;

public interface HeaderSource {
}
