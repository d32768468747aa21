package app.feed;

/**
 * An activity that shows the fullscreen players (the first commit names this role PlayerHost, a
 * name the built overlay host holds with another back-press form): it makes each kind of player,
 * keeps the current one and routes back presses to it.
 */
public interface VideoPlayerHost {
    FullscreenPlayer getGlvPlayer();

    FullscreenPlayer getInlinePlayer(boolean useVpHackPlayer);

    FullscreenPlayer getRootViewPlayer();

    FullscreenPlayer getChannelPlayer();

    FullscreenPlayer getPlayerWithOptions(boolean autoplay, boolean useVpHackPlayer);

    boolean consumeBackPress();

    boolean isPlayerVisible();

    void onBackPressed();
}
