package app.feed;

/**
 * The kind of surface a video player runs in. {@link #value} is the name that playback events
 * and loggers carry.
 */
public enum PlayerType {
    INLINE_PLAYER("inline"),
    FULL_SCREEN_PLAYER("full_screen"),
    CHANNEL_PLAYER("channel"),
    SOCIAL_PLAYER("social_player"),
    WATCH("watch"),
    WATCH_AND_BROWSE("watch_and_browse"),
    WATCH_AND_SCROLL("watch_and_scroll"),
    VIDEO_HOME_PLAYER("video_home"),
    GIF_PLAYER("gif"),
    GAMING_WITH_INJECTED_STORY("gaming_with_injected_story"),
    OTHERS("others");

    public final String value;

    PlayerType(String value) {
        this.value = value;
    }
}
