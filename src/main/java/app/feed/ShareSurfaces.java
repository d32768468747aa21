/*
 * Maps the feed list a share opened on to one of eight surfaces, each carrying a lowercase name
 * for analytics and the composer.
 */
package app.feed;

/** The surface a share starts from, by the feed list it was opened on, with the name analytics and the composer take. */
public enum ShareSurfaces {
    NEWSFEED("newsfeed"),
    GROUP("group"),
    PERMALINK("permalink"),
    PAGE("page"),
    SEARCH("search"),
    VIDEO("video"),
    WATCH("watch"),
    OTHER("other");

    /**
     * Fixed at construction, for example "watch" for WATCH.
     */
    private final String analyticsName;

    ShareSurfaces(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    /**
     * A null list, or a list whose feed type is null, yields OTHER; for example GROUPS and
     * CROSS_GROUP_FEED both yield GROUP.
     */
    public static ShareSurfaces fromFeedListType(AdStoryState listType) {
        FeedType4 type = listType == null ? null : listType.getFeedType();
        if (type == null) {
            return OTHER;
        }
        switch (type) {
            case FEED:
                return NEWSFEED;
            case CROSS_GROUP_FEED:
            case GROUPS:
                return GROUP;
            case PERMALINK:
                return PERMALINK;
            case PAGE_TIMELINE:
                return PAGE;
            case SEARCH_VOYAGER:
                return SEARCH;
            // The channel and the watch feed types count as WATCH, while the player types below
            // count as VIDEO.
            case VIDEO_CHANNEL:
            case VIDEO_HOME_WATCH_FEED:
            case VIDEO_HOME_WATCH_UPDATES:
            case VIDEO_HOME_WATCH_TOPIC_FEED:
                return WATCH;
            case SOCIAL_PLAYER:
            case FULLSCREEN_VIDEO_CONTEXT:
            case FULLSCREEN_VIDEO_PLAYER:
            case VIDEO_IMMERSIVE_PLAYER:
            case VIDEO_PAGE_PLAYLIST:
                return VIDEO;
            // Any feed type not listed falls to OTHER, so a new type needs its own case to get a
            // specific surface.
            default:
                return OTHER;
        }
    }
}
