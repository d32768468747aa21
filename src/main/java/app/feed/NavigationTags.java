package app.feed;

/** The navigation tag a share carries, by the feed list it was opened on; others take the given default. */
public final class NavigationTags {
    private NavigationTags() {
    }

    public static String get(AdStoryState listType, String defaultTag) {
        FeedType4 type = listType == null ? null : listType.getFeedType();
        if (type == null) {
            return defaultTag;
        }
        switch (type) {
            case PERMALINK:
                return "permalink_ufi";
            case GROUPS:
            case CROSS_GROUP_FEED:
                return "group_ufi";
            case PAGE_TIMELINE:
                return "page_ufi";
            case VIDEO_CHANNEL:
            case VIDEO_HOME_WATCH_FEED:
            case VIDEO_HOME_WATCH_UPDATES:
            case VIDEO_HOME_WATCH_TOPIC_FEED:
                return "video_home_ufi";
            default:
                return defaultTag;
        }
    }
}
