/*
 * Interstitial for the VIDEO_PERSISTENT_FOLLOW_NUX trigger that shows a callout tooltip over the
 * persistent follow text of a video header. It is ELIGIBLE for every trigger and has a fixed NUX
 * id and a repeat interval of 86,400,000 ms (24 hours). onTrigger needs the payload to be the
 * ComponentContext2 whose tree holds the anchor.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * A interstitial controller that manages a nux experience of video persistent follow button.
 */

public final class VideoPersistentFollowNuxController extends AbstractInterstitialController
        implements InterstitialTriggerListener {

    public static final InterstitialTrigger trigger =
            new InterstitialTrigger(
                    InterstitialTrigger.Action.VIDEO_PERSISTENT_FOLLOW_NUX);

    @Override
    public final String getNuxId() {
        return "7324";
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
        // A null or non-ComponentContext2 payload returns without building a tooltip.
        if (!(o instanceof ComponentContext2)) {
            return;
        }

        ComponentContext2 componentContext = (ComponentContext2) o;
        TooltipBuilder2 mTooltip = TooltipPresenter.newBuilder(componentContext.androidContext);
        mTooltip.setStyle(TooltipTheme.CALLOUT);
        mTooltip.setText(componentContext.getString(R.string.persistent_follow_tooltip_text));
        mTooltip.setHideTimeout(TooltipTimeout.NEVER);
        // The anchor is found by the key path VideoHeaderPersistentFollowRow then
        // VideoHeaderPersistentFollowText, so these keys must match the component keys used in the
        // header layout.
        TooltipHelper.showTooltip(
                componentContext,
                mTooltip.build(CallerContext.A09("VideoPersistentFollowInterstitialController")),
                ComponentKeyPath.create("VideoHeaderPersistentFollowRow", "VideoHeaderPersistentFollowText"));
    }

    @Override
    public final void setLastShownTimeMs(long lastShownTimeMs) {
    }
}
