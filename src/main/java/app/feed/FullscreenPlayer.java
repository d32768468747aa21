package app.feed;

/**
 * A player that an activity shows over its screen in fullscreen (the inline
 * {@link RichVideoFullscreenPlayer}, the channel feed, the root-view and channel players): loaded
 * from a {@link PlayerConfig3}, told of the activity's lifecycle and back presses.
 */
public interface FullscreenPlayer {
    void setFullScreenListener(FullScreenListener listener);

    void setAllowLooping(boolean allowLooping);

    void setPlayerConfig(PlayerConfig3 config);

    /** The listener of the player's layout; players that report no layout keep none. */
    default void setRichVideoListener(LayoutMode listener) {
    }

    /** True when the player consumed the back press. */
    boolean onBackPressed();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    boolean isVisible();
}
