/*
 * Bundles a timestamp, session settings, a payload and a pair of flags into one value whose fields
 * are all final, so a snapshot never changes after construction; callers that see it as a
 * ConfigSource reach only the payload and the flags.
 */
package core.config;

import l0.l_2;

public class ConfigSnapshot implements ConfigSource {
    public final long timestamp;
    public final SessionConfig config;
    public final l_2 payload;
    public final FlagPair meta;

    public ConfigSnapshot(long timestamp, SessionConfig config, l_2 payload, FlagPair meta, int retries, int timeout) {
        this.timestamp = timestamp;
        this.config = config;
        this.payload = payload;
        this.meta = meta;
    }

    @Override
    public l_2 getPayload() {
        return payload;
    }

    @Override
    public FlagPair getMeta() {
        return meta;
    }
}
