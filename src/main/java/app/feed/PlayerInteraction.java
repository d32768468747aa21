package app.feed;

/**
 * What the viewer did with the watch-and-more player: {@link EventDispatcher#dispatch(PlayerInteraction)}
 * posts it on the app's event bus and logs it once in the screen's open funnel.
 */
public enum PlayerInteraction implements Event {
    ON_FLING_VIDEO_PLAYER,
    ON_TOUCH_VIDEO_PLAYER,
    VIDEO_ATTEMPT_TO_PLAY,
    VIDEO_PLAYING,
    BACK_BUTTON_CLICKED,
    SCREEN_ROTATED
}
