package app.feed;

/**
 * What the viewer did with the watch-and-more player, and where its content came to rest:
 * {@link EventDispatcher#dispatch(PlayerInteraction)} posts it on the app's event bus and logs it
 * once in the screen's open funnel.
 */
public enum PlayerInteraction implements Event {
    ON_FLING_VIDEO_PLAYER,
    ON_TOUCH_VIDEO_PLAYER,
    VIDEO_ATTEMPT_TO_PLAY,
    VIDEO_PLAYING,
    BACK_BUTTON_CLICKED,
    SCREEN_ROTATED,
    CONTAINER_AT_TOP,
    CONTENT_SCROLLED_BOTTOM,
    CONTAINER_TRANSLATION
}
