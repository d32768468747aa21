package app.feed;

/** The player origin of a video opened from a notification, by the notification's launch source. */
public final class LaunchSourceParser {
    private LaunchSourceParser() {}

    public static PlayerOrigin parse(String launchSource) {
        return new PlayerOrigin(OriginSource.NOTIFICATIONS, launchSource == null ? "unknown" : launchSource);
    }
}
