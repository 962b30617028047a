// Stand-in for Play Services' Api.ApiOptions (plain shell).
package gmsclient;

public interface ClientOptions {
}
