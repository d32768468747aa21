/*
 * Gates an interstitial on the FB_SHORTS_VIEWER trigger. Eligibility comes from a feature gate
 * fetched through the service locator on each call. Firing the trigger loads a drawable from the
 * app resources together with an OptionsDialogLauncher built from this controller and the context.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class ShortsViewerInterstitialController extends AbstractInterstitialController implements InterstitialTriggerListener {
    public static final InterstitialTrigger shortsViewerTrigger = new InterstitialTrigger(InterstitialTrigger.Action.FB_SHORTS_VIEWER);
    public ScopedProvider2 provider;

    public ShortsViewerInterstitialController(InjectorContext injectorLike) {
        this.provider = new ScopedProvider2(1, injectorLike);
    }

    @Override
    public String getInterstitialId() {
        return "7846";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        // An enabled gate gives Constants.FIRST and a disabled one gives Constants.SECOND; the
        // trigger argument is not consulted.
        return ((FeatureGate3) ServiceLocator2.get(0, 8918, this.provider)).isEnabled() ? Constants.FIRST : Constants.SECOND;
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(shortsViewerTrigger);
    }

    @Override
    public void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object data) {
        ResourceErrorReporter.load(context.getResources(), R.drawable.short_form_video_assets_lasso, new OptionsDialogLauncher(this, context));
    }

}
