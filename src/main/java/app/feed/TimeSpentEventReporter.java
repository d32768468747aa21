package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Records the time the user spends in the app: an interval opens when the user enters the app and
 * closes when the user leaves it. A change of the wall clock closes the open interval and opens a
 * new one, so no interval spans the change.
 */
public final class TimeSpentEventReporter extends BroadcastReceiver {
    public static volatile TimeSpentEventReporter instance;

    public long intervalStart = -1;
    public long totalTimeSpentMs;

    public static synchronized TimeSpentEventReporter getInstance() {
        if (instance == null) {
            instance = new TimeSpentEventReporter();
        }
        return instance;
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        long now = SystemClock.elapsedRealtime();
        String action = intent.getAction();
        if ("com.facebook.common.appstate.AppStateManager.USER_ENTERED_APP".equals(action)) {
            if (intervalStart < 0) {
                intervalStart = now;
            }
            return;
        }
        if (intervalStart < 0) {
            return;
        }
        totalTimeSpentMs += now - intervalStart;
        intervalStart = "com.facebook.common.appstate.AppStateManager.USER_LEFT_APP".equals(action) ? -1 : now;
        Logger2.logMessage("TimeSpentEventReporter", "time spent %d ms", totalTimeSpentMs);
    }
}
