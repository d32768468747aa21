/*
 * Keeps one logger per process, created on the first getInstance. Each mark appends "name@uptime"
 * to marks and writes the name to the debug log.
 */
package app.feed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Marks performance events (by name, at their uptime) for one application. */
public final class PerfLogger implements PerfLogger3 {
    private static PerfLogger instance;
    public final List<String> marks = new ArrayList<>();

    public static synchronized PerfLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new PerfLogger();
        }
        return instance;
    }

    @Override
    public synchronized void markEvent(String name) {
        // uptimeMillis stops during deep sleep, so marks can only be compared within one boot.
        marks.add(name + "@" + SystemClock.uptimeMillis());
        Log.d("PerfLogger", name);
    }
}
