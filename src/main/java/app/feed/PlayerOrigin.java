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
    public static final PlayerOrigin NOTIFICATION_DEEPLINK = new PlayerOrigin(OriginSource.EXTERNAL_DEEPLINK, "notifications");
    public static final PlayerOrigin WATCH_TAB = new PlayerOrigin(OriginSource.VIDEO_HOME, "watch_tab");
    public static final PlayerOrigin EXTERNAL_DEEPLINK = new PlayerOrigin(OriginSource.EXTERNAL_DEEPLINK, "external_deeplink");

    /** The origin surface's name (an OriginSource name). */
    public final String origin;
    public final String originType;
    public final String subOrigin;
    /** The sub-origin, as placement rules key it. */
    public final String originId;
    /** The origin as logged. */
    public final String value;
    public final String name;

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
