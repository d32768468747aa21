/*
 * Runnable that runs the listener's back-button handling later; that handling starts a
 * tap_back_button session only when no session is active.
 */
package app.feed;

/* compiled from: com.facebook.analytics.AnalyticsActivityListener$3 */
public final class BackButtonRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.analytics.AnalyticsActivityListener$3";
    public final AnalyticsActivityListener listener;

    public BackButtonRunnable(AnalyticsActivityListener analyticsActivityListener) {
        this.listener = analyticsActivityListener;
    }

    @Override
    public final void run() {
        AnalyticsActivityListener.logBackButtonTap(this.listener);
    }
}
