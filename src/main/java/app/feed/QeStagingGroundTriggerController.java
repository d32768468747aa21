/*
 * Supplies fixed answers for an interstitial bound to the STAGING_GROUND trigger action: a
 * constant time window, a one-element trigger list, the interstitial id, and eligibility
 * Constants.SECOND for every trigger. The constructor resolves two dependencies from the injector
 * context into public fields, which none of the interface methods here read. Recording a shown
 * time does nothing.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class QeStagingGroundTriggerController implements InterstitialSource {

    public static final InterstitialTrigger stagingGroundTrigger = new InterstitialTrigger(
            InterstitialTrigger.Action.STAGING_GROUND);


    public final BrowserLauncher interstitialStore;
    public final DrawableFactory qeStore;

    public QeStagingGroundTriggerController(InjectorContext injectorLike) {

        interstitialStore = BrowserLauncher.getInstance(injectorLike);
        qeStore = DrawableFactory.getInstance(injectorLike);
    }

    @Override
    public long getTimeWindow() {
        return 86400000L;
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND));
    }

    @Override
    public void setLastShownTime(long time) {
        // no-op
    }

    @Override
    public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return Constants.SECOND;
    }

    @Override
    public String getInterstitialId() {
        return "5737";
    }

}
