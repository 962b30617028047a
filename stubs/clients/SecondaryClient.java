// Stand-in for App Check's internal token component (plain shell).
package clients;

import secondary.SecondaryTokenClient;

public interface SecondaryClient extends SecondaryTokenClient {
}
