package app.feed;

/** A clock in milliseconds (the wall clock is SystemClock2). */
public interface Clock extends MillisClock {
    /** The extras of a timed cloud game event: whether the native player plays it. */
    static java.util.Map<String, String> createParams(boolean nativePlayer) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("native_player", String.valueOf(nativePlayer));
        return params;
    }
}
