/*
 * Immutable pair of booleans, enabled and cached, carried as the metadata of a ConfigSnapshot.
 */
package core.config;

public class FlagPair {
    public final boolean enabled;
    public final boolean cached;

    public FlagPair(boolean enabled, boolean cached) {
        this.enabled = enabled;
        this.cached = cached;
    }
}
