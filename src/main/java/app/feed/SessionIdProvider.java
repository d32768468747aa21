package app.feed;

import com.facebook.acra.ErrorReporter;

import java.util.UUID;

/**
 * Session and request ids: a new random id for each flow, request or mutation that asks, and the
 * one id of this process's analytics session; and the session's custom data that a crash report
 * carries (kept by the error reporter).
 */
public final class SessionIdProvider {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    /** A new random id on each call. */
    public static UUID get() {
        return UUID.randomUUID();
    }

    public static UUID generate() { return get(); }

    public static UUID newId() { return get(); }

    public static UUID create() { return get(); }

    public static UUID newSessionId() { return get(); }

    /** This process's analytics session (the same id for its whole life). */
    public static String getSessionId() {
        return SESSION_ID;
    }

    /** Sets (null: removes) a value that the next crash report carries. */
    public static void putCustomData(String key, String value) {
        ErrorReporter.putCustomData(key, value);
    }

    public static void putCustomDataImmediately(String key, String value) {
        putCustomData(key, value);
    }

    /** The screen the user is on (the resumed activity), as crash reports carry it; "" before one. */
    public static String getEndpoint() {
        String endpoint = ErrorReporter.getCustomData("endpoint");
        return endpoint != null ? endpoint : "";
    }

    public static void removeCustomData(String key) {
        putCustomData(key, null);
    }
}
