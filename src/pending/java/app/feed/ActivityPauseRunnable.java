/*
 * Runnable that hands one activity pause to the analytics listener later. It captures the listener
 * and activity at construction, so the pause handling runs whenever the task is executed on the
 * queue it was posted to.
 */
package app.feed;

import android.app.Activity;

/* compiled from: com.facebook.analytics.AnalyticsActivityListener$2 */
public final class ActivityPauseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.analytics.AnalyticsActivityListener$2";
    public final AnalyticsActivityListener listener;
    public final Activity activity;

    public ActivityPauseRunnable(AnalyticsActivityListener analyticsActivityListener, Activity activity) {
        this.listener = analyticsActivityListener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs the static pause handler, which removes the activity from the resumed set and may
        // schedule the delayed background task.
        AnalyticsActivityListener.onActivityPaused(this.listener, this.activity);
    }
}
