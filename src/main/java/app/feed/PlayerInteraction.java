package app.feed;

/**
 * What the viewer did with the watch-and-more player, posted on the app's event bus
 * ({@link EventDispatcher}) for the screen's parts that follow the player (its scroll transition).
 */
public enum PlayerInteraction implements Event {
    ON_FLING_VIDEO_PLAYER,
    ON_TOUCH_VIDEO_PLAYER,
    VIDEO_ATTEMPT_TO_PLAY,
    VIDEO_PLAYING,
    BACK_BUTTON_CLICKED,
    SCREEN_ROTATED
}
