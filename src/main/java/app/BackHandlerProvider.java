package app;

import app.feed.PlayerHost;

/**
 * A screen whose back press may first go to a host on top of it (a player, an overlay).
 */
public interface BackHandlerProvider {
    /** The host that gets the back press first, or null when there is none. */
    PlayerHost getBackHandler();
}
