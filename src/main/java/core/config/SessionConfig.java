/*
 * Session settings taken from an id, name, token, region and enabled flag, with a longer
 * constructor that adds host, port, retries and timeout.
 */
package core.config;

public class SessionConfig {
    public SessionConfig(String id, String name, String token, String region, boolean enabled) {}
    public SessionConfig(String id, String name, String token, String region, String host, String port, boolean enabled, int retries, int timeout) {}
}
