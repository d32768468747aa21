package app.feed;

import android.util.Log;

/** The typeahead pickers' debug log. */
public final class Logger3 {
    public static Logger3 getInstance(InjectorContext injector) {
        return new Logger3();
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
