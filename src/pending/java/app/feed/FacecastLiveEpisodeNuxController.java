/*
 * Implements an interstitial source and trigger listener mostly by returning fixed values. The
 * trigger handler and the last-shown setter are empty, so firing the trigger does nothing here and
 * no display time is kept. The constructor builds the provider and gate from the injector context,
 * and no other method reads them.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial source for the live-episode NUX, with id "4975" and default priority, fired only by
 * the live-episode trigger.
 */
public final class FacecastLiveEpisodeNuxController implements InterstitialSource, InterstitialTriggerListener {
    public ScopedProvider2 provider;
    public final ExperimentGate2 interstitialController;

    @Override
    public final long getRepeatIntervalMs() {
        // 86,400,000 ms = 24 hours.
        return 86400000L;
    }

    /**
     * The timestamp is discarded, so this class never tracks when it was last shown.
     */
    @Override
    public final void setLastShownTimeMs(long j) {
    }

    @Override
    public final String getNuxId() {
        return "4975";
    }

    @Override
    public final void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
    }

    @Override
    public final ImmutableList getTriggers() {
        // Each call builds a new trigger and list rather than reusing a shared instance.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_SHOWPAGE_LIVE_EPISODE_NUX));
    }

    public FacecastLiveEpisodeNuxController(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
        this.interstitialController = ExperimentGate2.get(injectorContext);
    }

    @Override
    public final Integer getDisplayPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.PRIORITY_DEFAULT;
    }
}
