package app.feed;

/**
 * The view the watch-and-more root view shows its player in (PlayerContainer for the Litho
 * player, InlinePlayerView for the rich video player): the video's size, its fullscreen button and
 * the listener told when the player comes on or off screen.
 */
public interface PlayerView {
    VideoSize getVideoSize();

    void setupFullscreenButtonClickHandler(FullscreenClickHandler clickHandler);

    void setViewabilityOverlayListener(ViewabilityListener listener);
}
