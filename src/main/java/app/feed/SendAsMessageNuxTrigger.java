/*
 * Interstitial controller for the send-as-message NUX. It registers one trigger, returns the same
 * eligibility value whatever trigger it is asked about, and reports a fixed display interval.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public class SendAsMessageNuxTrigger
        extends AbstractInterstitialController {
    /**
     * A shared trigger constant; SamTooltipController passes it to the interstitial controller
     * when deciding whether to show its tooltip.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.SEND_AS_MESSAGE_NUX);

    @Override
    public String getInterstitialId() {
        return "6198";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return ComponentTypes.FIRST;
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public long getDisplayIntervalMs() {
        // 172800000 === 48 hrs
        return 172800000L;
    }
}
