package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The short-form video viewer's tip: once the viewer is open, it shows the header tooltip
 * (interstitial 7958) at the header the viewer handed to it.
 */
public final class ShortsViewerTipController extends AbstractInterstitialController {
    public final InjectorContext injector;

    public ShortsViewerTipController(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(ShortFormVideoViewerFragment.viewerTrigger);
    }

    @Override
    public String getInterstitialId() {
        return "ShortsViewerTip";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return Constants.ELIGIBLE;
    }

    @Override
    public void onTrigger(Context context, InterstitialTrigger trigger, Object extra) {
        InterstitialSource tooltip = InterstitialManager.get(injector).findController("7958", HeaderTooltipController.class);
        if (tooltip != null) {
            tooltip.onTrigger(context, trigger, extra);
        }
    }
}
