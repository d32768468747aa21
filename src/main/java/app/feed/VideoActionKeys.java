/*
 * Defines two action-key strings. Each one is this class's fully qualified name, then a dot, then
 * a suffix.
 */
package app.feed;

public final class VideoActionKeys {

    public static final String FULLY_CAPTURED_ACTION;

    public static final String SET_MAX_DURATION_ACTION;

    static {
        final String prefix = VideoActionKeys.class.getName() + ".";

        FULLY_CAPTURED_ACTION   = prefix + "FULLY_CAPTURED";
        SET_MAX_DURATION_ACTION = prefix + "SET_MAX_VIDEO_DURATION_MS";
    }

}
