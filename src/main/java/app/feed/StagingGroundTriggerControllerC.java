/*
 * Answers the interstitial queries for the STAGING_GROUND trigger action with fixed values, except
 * eligibility, which follows the public hasShown flag.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StagingGroundTriggerControllerC implements InterstitialSource {

    public static final InterstitialTrigger stagingGroundTrigger = new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND);

    /**
     * Only changed from outside this class; once it is true, getEligibility returns
     * Constants.FIRST instead of Constants.SECOND.
     */
    public boolean hasShown = false;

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
        if (hasShown) {
            return Constants.FIRST;
        } else {
            return Constants.SECOND;
        }
    }

    @Override
    public String getInterstitialId() {
        return "4314";
    }

}
