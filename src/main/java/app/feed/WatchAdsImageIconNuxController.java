/*
 * Declares the interstitial for the WATCH_ADS_IMAGE_ICON_TOOLTIP trigger: a fixed NUX id, a repeat
 * interval of 86,400,000 ms (24 hours) and a display priority of ELIGIBLE for every trigger. The
 * single trigger is exposed through getTriggers, and the constructor wraps the injector context in
 * a ScopedProvider2 held as delegate.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** Controller that manages nux experience for ads image icon within Watch tab */
public final class WatchAdsImageIconNuxController extends AbstractInterstitialController
        implements InterstitialTriggerListener {

    public static final InterstitialTrigger trigger =
            new InterstitialTrigger(InterstitialTrigger.Action.WATCH_ADS_IMAGE_ICON_TOOLTIP);

    public ScopedProvider2 delegate;

    public WatchAdsImageIconNuxController(InjectorContext insets) {
        this.delegate = new ScopedProvider2(1, insets);
    }

    @Override
    public final String getNuxId() {
        return "7523";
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

    }

    @Override
    public final void setLastShownTimeMs(long lastShownTimeMs) {
    }
}
