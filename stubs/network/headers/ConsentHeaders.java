// Stand-in for a Firebase consent settings object passed at registration (plain shell).
package network.headers;

public class ConsentHeaders {
}
