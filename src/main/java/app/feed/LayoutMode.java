package app.feed;

/**
 * The rich video listener a fullscreen player is given (FullscreenPlayer.setRichVideoListener):
 * it hears the player's layout; a player with no layout of its own to report ignores it.
 */
public interface LayoutMode {
}
