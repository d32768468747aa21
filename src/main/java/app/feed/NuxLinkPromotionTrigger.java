/*
 * Defines a NUX interstitial controller tied to the FBB_NUX_LINK_PROMOTION trigger action, which
 * it passes to the base class and also keeps as a public constant.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class NuxLinkPromotionTrigger extends BaseNuxInterstitialController {
    public static final InterstitialTrigger.Action triggerAction = InterstitialTrigger.Action.FBB_NUX_LINK_PROMOTION;

    public NuxLinkPromotionTrigger() {
        super(triggerAction);
    }

    @Override
    public final String getInterstitialId() {
        return "7977";
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger interstitialTrigger) {
        // The trigger argument is never inspected, so every trigger yields Constants.DEFAULT.
        return Constants.DEFAULT;
    }
}
