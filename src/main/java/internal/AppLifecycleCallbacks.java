/*
 * Tracks foreground and background state from activity start and stop callbacks and from
 * memory-trim signals. All three handlers share startedActivities and foreground, and the
 * foreground flag guards each listener call so that a repeated signal in the same state is not
 * reported twice.
 */
package internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import app.feed.AppStartupTracer;

/**
 * Counts the app's started activities: the first one started brings the app to the foreground,
 * the last one stopped sends it to the background; the listener hears both. A UI-hidden memory
 * trim also counts as going to the background.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final AppLifecycleListener listener;
    public final AppStartupTracer startupTracer;
    public int startedActivities;
    public boolean foreground;

    public AppLifecycleCallbacks(AppLifecycleListener listener, AppStartupTracer startupTracer) {
        this.listener = listener;
        this.startupTracer = startupTracer;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // This checks the flag, not the count. For example, with a count of 1 a UI-hidden trim
        // clears foreground; the next start makes the count 2 and reports foregrounding again.
        if (!foreground) {
            foreground = true;
            listener.onAppForegrounded();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that an unmatched stop cannot push the count negative and delay the
        // next background report.
        startedActivities = Math.max(0, startedActivities - 1);
        if (startedActivities == 0 && foreground) {
            foreground = false;
            listener.onAppBackgrounded();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the UI-hidden level counts. If the last stop already cleared foreground, nothing is
        // reported again.
        if (level == TRIM_MEMORY_UI_HIDDEN && foreground) {
            foreground = false;
            listener.onAppBackgrounded();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
