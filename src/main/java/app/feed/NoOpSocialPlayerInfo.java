/*
 * Disabled plugin pack that contributes nothing: it reports the name NOOP, an empty immutable
 * plugin list, and false from isEnabled.
 */
package app.feed;

import java.util.Collections;
import java.util.List;

public final class NoOpSocialPlayerInfo implements PluginPack {
    @Override
    public final String getName() {
        return "NOOP";
    }

    @Override
    public final List getPlugins() {
        return Collections.emptyList();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
