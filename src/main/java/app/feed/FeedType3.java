package app.feed;

/**
 * The kinds of video feed the feed screen can show. The query the feed fetcher sends names the
 * type, and the source id (profile, hashtag, music...) when the type has one.
 */
public enum FeedType3 {
    MAIN,
    LIGHTWEIGHT,
    PROFILE,
    HASHTAG,
    MUSIC,
    FB_STORIES,
    TEMPLATE,
    GIF,
    INSPIRATION_TUTORIAL,
    UGC_SOUNDTRACK,
    POPULAR,
    LIKED_VIDEOS,
    FOLLOWED,
    NO_FEED,
    NEWBIE_CREATORS;

    /** The types whose feed is drawn from one source: the screen must name it. */
    public boolean shouldRequireSourceId() {
        switch (this) {
            case PROFILE:
            case HASHTAG:
            case MUSIC:
            case TEMPLATE:
            case GIF:
            case INSPIRATION_TUTORIAL:
            case UGC_SOUNDTRACK:
            case LIKED_VIDEOS:
                return true;
            default:
                return false;
        }
    }
}
