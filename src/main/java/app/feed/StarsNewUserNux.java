package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * The stars new-user NUX of the live bonus buttons (interstitial 6936, trigger FBB_NUX_STARS_NEW_USER): the server's tooltip
 * shows on every trigger.
 */
public final class StarsNewUserNux extends BaseNuxInterstitialController {
    public StarsNewUserNux() {
        super(InterstitialTrigger.Action.FBB_NUX_STARS_NEW_USER);
    }

    @Override
    public final String getInterstitialId() {
        return "6936";
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT;
    }
}
