package app.feed;

import android.os.SystemClock;

/**
 * The app's clocks.
 */
public final class ClockModule {
    private ClockModule() {
    }

    /** Milliseconds the device has been awake since boot (deep sleep not counted). */
    public static UptimeClock getAwakeClock(InjectorContext injector) {
        return SystemClock::uptimeMillis;
    }
}
