/*
 * Read access to a configuration payload and its flag pair; ConfigSnapshot implements it by
 * returning its stored fields.
 */
package core.config;

import l0.l_2;

public interface ConfigSource {
    l_2  getPayload();

    FlagPair getMeta();
}
