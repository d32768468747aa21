package app.feed;

/** Whether a launch reuses the inline player instead of making a new one. */
public final class PlayerReuseConfig {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
