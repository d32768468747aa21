package app.feed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Logs moves between the app's screens and pages, by their analytics names.
 */
public final class AdsLogger2 {
    public String lastFrom;
    public String lastTo;

    public static AdsLogger2 create(InjectorContext injector) {
        return new AdsLogger2();
    }

    public static AdsLogger2 getInstance(InjectorContext injector) { return create(injector); }

    public synchronized void logNavigation(Fragment destination, Context context, String from, String to) {
        lastFrom = from;
        lastTo = to;
        Log.i("NavigationLogger", from + " -> " + to);
    }

    /** A move from one module to another, made on a surface (null when none) with its extra data. */
    public synchronized void logEvent(String from, String to, String surface, String extra) {
        lastFrom = from;
        lastTo = to;
        Log.i("NavigationLogger", from + " -> " + to + (surface == null ? "" : " on " + surface) + (extra == null ? "" : " " + extra));
    }

    /** A user action on the current screen (a tap on back...). */
    public synchronized void logEvent(String action) {
        Log.i("NavigationLogger", "action " + action + " on " + lastTo);
    }
}
