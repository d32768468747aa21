/*
 * Registers the preference key under which seen state is stored and returns it as the only storage
 * key.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class SeenStateFeature implements PrefKeysProvider {
    public static final PrefKey SEEN_STATE_KEY = PrefKeys.prefs.getKey("seen_state_manager");

    @Override
    public final ImmutableSet getStorageKeys() {
        return ImmutableSet.A09(SEEN_STATE_KEY);
    }
}
