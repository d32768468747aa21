/*
 * Runnable that hands one activity resume to the analytics listener later. It captures the
 * listener and activity at construction, so the resume handling runs whenever the task is executed
 * on the queue it was posted to.
 */
package app.feed;

import android.app.Activity;

/* compiled from: com.facebook.analytics.AnalyticsActivityListener$1 */
public final class ActivityResumeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.analytics.AnalyticsActivityListener$1";
    public final AnalyticsActivityListener listener;
    public final Activity activity;

    public ActivityResumeRunnable(AnalyticsActivityListener analyticsActivityListener, Activity activity) {
        this.listener = analyticsActivityListener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs the static resume handler, which cancels any pending background task and may start
        // foreground work and a session.
        AnalyticsActivityListener.onActivityResumed(this.listener, this.activity);
    }
}
