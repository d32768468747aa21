/*
 * Interstitial for the VIDEO_NOTIFICATION_BELL_NUX trigger, ELIGIBLE for every trigger, with a
 * fixed NUX id and a repeat interval of 86,400,000 ms (24 hours). When it is triggered with
 * NotificationBellNuxParams, it hands their context, source and hide timeout to a
 * NotificationBellNuxRunnable posted to the main thread.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** Video notification bell nux */
public final class VideoNotificationBellNuxController extends AbstractInterstitialController
        implements InterstitialTriggerListener {

    public static final InterstitialTrigger trigger = new InterstitialTrigger(
            InterstitialTrigger.Action.VIDEO_NOTIFICATION_BELL_NUX);

    public ScopedProvider2 delegate;

    public VideoNotificationBellNuxController(InjectorContext fbInjector) {
        this.delegate = new ScopedProvider2(1, fbInjector);
    }

    @Override
    public final String getNuxId() {
        return "7564";
    }

    @Override
    public final long getRepeatIntervalMs() {
        return 86400000;
    }

    @Override
    public final Integer getDisplayPriority(final InterstitialTrigger interstitialTrigger) {
        return Constants.ELIGIBLE;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onTrigger(
            final Context context, final InterstitialTrigger interstitialTrigger, final Object o) {
        // instanceof is also false for null, so a missing or differently typed payload shows
        // nothing.
        if (!(o instanceof NotificationBellNuxParams)) {
            return;
        }
        final NotificationBellNuxParams params = (NotificationBellNuxParams) o;
        // Posting to the main looper runs the runnable on the UI thread about 300 ms later,
        // whichever thread called onTrigger.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new NotificationBellNuxRunnable(
                                this,
                                params.componentContext,
                                params.source,
                                params.hideTimeout),
                        300);
    }

    @Override
    public final void setLastShownTimeMs(long lastShownTimeMs) {
    }
}
