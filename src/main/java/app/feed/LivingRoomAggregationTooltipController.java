/*
 * Shows a callout tooltip for the WATCH_LIVING_ROOM_AGGREGATION_TOOLTIP trigger, anchored to the
 * View passed as the trigger payload. It reports itself ELIGIBLE for every trigger with a repeat
 * interval of zero, builds the tooltip lazily on the first non-null payload and reuses it after
 * that.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class LivingRoomAggregationTooltipController
        implements InterstitialSource, InterstitialTriggerListener {

    public static final InterstitialTrigger trigger = new InterstitialTrigger(
            InterstitialTrigger.Action.WATCH_LIVING_ROOM_AGGREGATION_TOOLTIP);

    /**
     * Null until the first onTrigger with a payload; after that the same presenter is attached to
     * each later view.
     */
    public TooltipPresenter tooltip;

    @Override
    public final String getNuxId() {
        return "5746";
    }

    @Override
    public final long getRepeatIntervalMs() {
        return 0;
    }

    @Override
    public final void setLastShownTimeMs(long lastShownTimeMs) {
    }

    @Override
    public final Integer getDisplayPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.ELIGIBLE;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object o) {
        // A null payload leaves no view to anchor to, so no tooltip is built or attached.
        if (o == null) {
            return;
        }

        if (tooltip == null) {
            TooltipBuilder2 tooltipBuilder = TooltipPresenter.newBuilder(context);
            tooltipBuilder.setStyle(TooltipTheme.CALLOUT);
            tooltipBuilder.setTextResId(R.string.video_home_living_room_interstitial_nux_description);
            tooltipBuilder.setHideTimeout(TooltipTimeout.NEVER);
            tooltip = tooltipBuilder.build(CallerContext.A09("WatchLivingRoomInterstitialController"));
        }

        // The payload must be a View; any other type fails this cast with a ClassCastException.
        tooltip.attach((View) o);
    }
}
