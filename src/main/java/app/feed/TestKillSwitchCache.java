package app.feed;

/** The test banner's kill switch: evaluated once, then cached. */
public final class TestKillSwitchCache {
    public static Boolean cached;

    private TestKillSwitchCache() {
    }

    /** The test banner is off unless turned on. */
    public static boolean evaluate() {
        cached = Boolean.FALSE;
        return cached;
    }
}
