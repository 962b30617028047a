// Stand-in for Firebase Auth's internal auth component (plain shell).
package clients;

import primary.PrimaryTokenClient;

public interface PrimaryClient extends PrimaryTokenClient {
}
