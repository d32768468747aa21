/*
 * Interstitial for the FOLLOW_PAGE_WATCH_TAB trigger with a fixed NUX id and a repeat interval of
 * 86,400,000 ms (24 hours). Eligibility depends only on the platform level, and the constructor
 * wraps the injector context in a ScopedProvider2 kept as services.
 */
package app.feed;

import android.content.Context;
import android.os.Build;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial controller for the page-follow trigger of the Watch tab.
 */
public final class WatchTabFollowNuxController implements InterstitialSource, InterstitialTriggerListener
{
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_PAGE_WATCH_TAB);

    public ScopedProvider2 services;

    public WatchTabFollowNuxController(InjectorContext scopedProvider) {
        this.services = new ScopedProvider2(3, scopedProvider);
    }

    @Override
    public final Integer getDisplayPriority(InterstitialTrigger interstitialTrigger) {
        // Devices below API 23 (Android M) are reported INELIGIBLE; for example API 22 gets
        // INELIGIBLE, while API 23 or higher gets ELIGIBLE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Constants.INELIGIBLE;
        }
        return Constants.ELIGIBLE;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onTrigger(Context context, InterstitialTrigger trigger, Object obj) {
        ContextUtil.findContextOfType(context, ActivityHost.class);
    }

    @Override
    public final String getNuxId() {
        return "6529";
    }

    @Override
    public final long getRepeatIntervalMs() {
        return 86400000L;
    }

    @Override
    public final void setLastShownTimeMs(long j) {
    }
}
