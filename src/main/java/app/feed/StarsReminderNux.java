package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * The stars reminder NUX of the live bonus buttons (interstitial 7491, trigger FBB_NUX_STARS_REMINDER): the server's tooltip
 * shows on every trigger.
 */
public final class StarsReminderNux extends BaseNuxInterstitialController {
    public StarsReminderNux() {
        super(InterstitialTrigger.Action.FBB_NUX_STARS_REMINDER);
    }

    @Override
    public final String getInterstitialId() {
        return "7491";
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT;
    }
}
