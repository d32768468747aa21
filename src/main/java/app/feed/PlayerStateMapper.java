package app.feed;

/** The names that playback logging reports the player's states under (Constants.DEFAULT to STARTUP). */
public final class PlayerStateMapper {
    private static final String[] NAMES = {"requested", "ended", "failed", "resumed", "succeeded", "buffering", "seek", "started", "startup"};

    private PlayerStateMapper() {}

    public static String map(Integer state) {
        return state != null && state >= 0 && state < NAMES.length ? NAMES[state] : "unknown";
    }
}
