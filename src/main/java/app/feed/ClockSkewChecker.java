package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Measures how far the wall clock jumped when it is set: the wall-clock time passed since the last
 * check, less the real time passed.
 */
public final class ClockSkewChecker extends BroadcastReceiver {
    public static volatile ClockSkewChecker instance;

    public long wallClockAtCheck = System.currentTimeMillis();
    public long elapsedAtCheck = SystemClock.elapsedRealtime();
    public long lastSkewMs;

    public static synchronized ClockSkewChecker getInstance() {
        if (instance == null) {
            instance = new ClockSkewChecker();
        }
        return instance;
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        long wallClock = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        lastSkewMs = (wallClock - wallClockAtCheck) - (elapsed - elapsedAtCheck);
        wallClockAtCheck = wallClock;
        elapsedAtCheck = elapsed;
        Logger2.logMessage("ClockSkewChecker", "clock set, skew %d ms", lastSkewMs);
    }
}
