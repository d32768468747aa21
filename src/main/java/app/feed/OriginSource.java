package app.feed;

/** The surface a video is watched from, as autoplay settings and player choices key it. */
public enum OriginSource {
    ADS_TRANSPARENCY,
    EXTERNAL_DEEPLINK,
    FB_STORIES,
    FULLSCREEN_FEED,
    GAMES_FEED,
    GAMES_TAB,
    GROUP_TIMELINE,
    LIVING_ROOM,
    NEWSFEED,
    NOTIFICATIONS,
    ON_FEED_MESSAGING,
    PAGE_SPOTLIGHT,
    PAGE_TIMELINE,
    PERMALINK,
    PLAYLISTS_CARD,
    PLAYLISTS_TAB,
    PLAYLIST_PAGE,
    RECOMMENDED_SHARE_TARGET_ANNOUNCEMENT,
    SAVED,
    SEARCH_VOYAGER,
    SHARESHEET,
    UNKNOWN,
    USER_TIMELINE,
    VIDEO_HOME,
    WATCH_AND_BROWSE;

    /** The surface named by a player origin string (any case), or null when none matches. */
    public static OriginSource fromString(String name) {
        for (OriginSource source : values()) {
            if (source.name().equalsIgnoreCase(name)) {
                return source;
            }
        }
        return null;
    }
}
