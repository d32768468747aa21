package app.feed;

/**
 * Where a video player was opened from (for playback and ad logging): the origin surface, named as
 * its OriginSource, and a sub-origin that tells the entry point within it.
 */
public final class PlayerOrigin {
    public static final PlayerOrigin UNKNOWN = new PlayerOrigin(OriginSource.UNKNOWN, "unknown");
    public static final PlayerOrigin DEFAULT = new PlayerOrigin(OriginSource.UNKNOWN, "default");
    public static final PlayerOrigin NEWSFEED = new PlayerOrigin(OriginSource.NEWSFEED, "newsfeed");
    public static final PlayerOrigin VIDEO_HOME = new PlayerOrigin(OriginSource.VIDEO_HOME, "video_home");
    public static final PlayerOrigin WATCH_FEED = new PlayerOrigin(OriginSource.VIDEO_HOME, "watch_feed");
    public static final PlayerOrigin CHANNEL = new PlayerOrigin(OriginSource.FULLSCREEN_FEED, "channel");
    public static final PlayerOrigin MEDIA_PICKER = new PlayerOrigin("MEDIA_PICKER", "media_picker");
    public static final PlayerOrigin MEDIA_GALLERY = new PlayerOrigin("MEDIA_GALLERY", "media_gallery");
    public static final PlayerOrigin NOTIFICATION_DEEPLINK = new PlayerOrigin(OriginSource.EXTERNAL_DEEPLINK, "notifications");
    public static final PlayerOrigin WATCH_TAB = new PlayerOrigin(OriginSource.VIDEO_HOME, "watch_tab");
    public static final PlayerOrigin EXTERNAL_DEEPLINK = new PlayerOrigin(OriginSource.EXTERNAL_DEEPLINK, "external_deeplink");
    // The fullscreen player's launch origins and the origins its eligibility check names.
    public static final PlayerOrigin FEED = NEWSFEED;
    public static final PlayerOrigin DEEPLINK = EXTERNAL_DEEPLINK;
    public static final PlayerOrigin LIVE = new PlayerOrigin("LIVE_VIDEO", "live");
    public static final PlayerOrigin VIDEO_HOME_WATCH = new PlayerOrigin(OriginSource.VIDEO_HOME, "video_home_watch");
    public static final PlayerOrigin NOTIFICATION_LAUNCH = new PlayerOrigin(OriginSource.NOTIFICATIONS, "notification_launch");
    public static final PlayerOrigin VIDEO_CHAT = new PlayerOrigin("VIDEO_CHAT", "video_chat");
    /** A video opened from a story's action link (FullscreenVideoIntentBuilder), in the news feed. */
    public static final PlayerOrigin STORY_ACTION_LINK = new PlayerOrigin(OriginSource.NEWSFEED, "story_action_link");
    public static final PlayerOrigin PRIMARY = NEWSFEED;
    public static final PlayerOrigin SECONDARY = WATCH_FEED;
    public static final PlayerOrigin EXPERIMENT_GATED = CHANNEL;
    public static final PlayerOrigin ALWAYS_ELIGIBLE_FIRST = new PlayerOrigin(OriginSource.USER_TIMELINE, "user_timeline");
    public static final PlayerOrigin ALWAYS_ELIGIBLE_SECOND = new PlayerOrigin(OriginSource.SAVED, "saved");
    public static final PlayerOrigin ALWAYS_ELIGIBLE_THIRD = new PlayerOrigin(OriginSource.SEARCH_VOYAGER, "search");

    /** The origin surface's name (an OriginSource name). */
    public final String origin;
    public final String originType;
    public final String subOrigin;
    /** The sub-origin, as placement rules key it. */
    public final String originId;
    /** The origin as logged. */
    public final String value;
    public final String name;
    public final String type;

    public PlayerOrigin(OriginSource origin, String subOrigin) {
        this(origin.toString(), subOrigin);
    }

    public PlayerOrigin(String origin, String subOrigin) {
        this.origin = origin;
        this.originType = origin;
        this.subOrigin = subOrigin;
        this.originId = subOrigin;
        this.value = origin;
        this.name = origin;
        this.type = origin;
    }

    /** The origin as an intent extra carries it ("origin::subOrigin"), read back by fromValue. */
    public String getValue() {
        return toString();
    }

    public String getName() {
        return name;
    }

    public String getOriginName() {
        return subOrigin;
    }

    public boolean hasType(PlayerOriginType originType) {
        return origin.equals(originType.name());
    }

    /** The origin that getValue gave, or an origin with this sub-origin ("unknown" when null). */
    public static PlayerOrigin fromValue(String value, String subOrigin) {
        if (value == null) {
            return UNKNOWN;
        }
        int split = value.indexOf("::");
        if (split >= 0) {
            return new PlayerOrigin(value.substring(0, split), value.substring(split + 2));
        }
        return new PlayerOrigin(value, subOrigin == null ? "unknown" : subOrigin);
    }

    public boolean isOrigin(OriginSource source) {
        return origin.equals(source.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayerOrigin && origin.equals(((PlayerOrigin) other).origin)
                && subOrigin.equals(((PlayerOrigin) other).subOrigin);
    }

    @Override
    public int hashCode() {
        return origin.hashCode() * 31 + subOrigin.hashCode();
    }

    @Override
    public String toString() {
        return origin + "::" + subOrigin;
    }
}
