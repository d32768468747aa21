package app.feed;

import android.os.SystemClock;

/** The clocks counted from boot: real time (deep sleep included) and awake time (uptime). */
public final class BootClockProvider {
    private BootClockProvider() {
    }

    public static Clock get(InjectorContext injector) {
        return com.facebook.mediastreaming.common.RealtimeSinceBootClock.INSTANCE;
    }

    public static UptimeClock getAwakeClock(InjectorContext injector) {
        return SystemClock::uptimeMillis;
    }
}
