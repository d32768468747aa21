/*
 * Boxed integer event codes one to six; the private constructor keeps the class from being
 * instantiated.
 */
package app.feed;

/** Event types of CloudGamingEventLogger.logEvent. */
public final class CloudGamingEventType {
    public static final Integer INPUT_RECEIVED = 1;
    public static final Integer PRELOAD_START = 2;
    public static final Integer LOAD_START = 3;
    public static final Integer WEBRTC_START = 4;
    public static final Integer CLICK_TEST = 5;
    public static final Integer LOAD_END = 6;

    private CloudGamingEventType() {}
}
