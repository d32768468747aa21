/*
 * Deletes the plain files at the top level of the app's cache directory when at least a day has
 * passed since the last recorded run. It then stores the current time in its own preferences file,
 * and subdirectories are left untouched.
 */
package internal;

import android.content.Context;
import android.content.SharedPreferences;

import app.feed.InjectorContext;

/**
 * Housekeeping run when the app goes to the background, at most once a day: clears the app's
 * cache directory.
 */
public final class PeriodicTasks {
    public static final long INTERVAL_MILLIS = 24L * 60 * 60 * 1000;
    public final Context context;

    public PeriodicTasks(Context context) {
        this.context = context;
    }

    public static PeriodicTasks create(InjectorContext injector) {
        return new PeriodicTasks(injector.getContext());
    }

    public void run() {
        SharedPreferences prefs = context.getSharedPreferences("lasso_periodic_tasks", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // With no stored time, the default of 0 makes the first call run. A clock set backwards
        // gives a negative difference, so the run is skipped.
        if (now - prefs.getLong("last_run", 0) < INTERVAL_MILLIS) {
            return;
        }
        java.io.File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        prefs.edit().putLong("last_run", now).apply();
    }
}
