/*
 * Injector-made debug logger: each logEvent writes the event name as tag and its detail as message
 * to Android's debug log.
 */
package app.feed;

import android.util.Log;

/** The typeahead pickers' debug log. */
public final class Logger3 implements EventLogger {
    public static Logger3 getInstance(InjectorContext injector) {
        return new Logger3();
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void logEvent(String name, String detail) {
        debug(name, detail);
    }
}
