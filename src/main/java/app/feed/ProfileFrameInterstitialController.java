/*
 * Interstitial controller that fires on the personal-profile-owner trigger, reports a frequency of
 * one day, and decides eligibility only from the private sharing setting, which it looks up
 * through a scoped provider built in the constructor.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ProfileFrameInterstitialController extends AbstractInterstitialController {
    public static final InterstitialTrigger PERSONAL_PROFILE_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PERSONAL_PROFILE_OWNER);
    public ScopedProvider2 injector;

    @Override
    public final long getFrequencyMs() {
        // 86400000 ms is 24 × 60 × 60 × 1000, which is one day.
        return 86400000L;
    }

    @Override
    public final String getInterstitialId() {
        return "6038";
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(PERSONAL_PROFILE_TRIGGER);
    }

    public ProfileFrameInterstitialController(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final Integer checkEligibility(InterstitialTrigger interstitialTrigger) {
        // The trigger argument is ignored, and the private sharing setting alone picks ELIGIBLE or
        // NOT_ELIGIBLE.
        return ((PrivateSharingSettings) ServiceLocator2.getInstance(0, 25057, this.injector)).isEnabled() ? Constants.ELIGIBLE : Constants.NOT_ELIGIBLE;
    }
}
