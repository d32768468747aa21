package app.feed;

/** Whether the debug reports of video data fetches are written (off unless switched on). */
public final class ConfigGate {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
