package app.feed;

import com.google.common.collect.ImmutableSet;

/** A module's preference keys (the keys it owns, to be listed or cleared together). */
public interface PrefKeysProvider {
    ImmutableSet<PrefKey> getKeys();
}
