package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The share sheet's nux that tells a share is seen by the sharer only, on the share sheet's nux trigger. */
public final class OnlyMeNuxController implements InterstitialController {
    @Override
    public Integer getEligibilityStatus(InterstitialTrigger trigger) {
        return ComponentTypes.DEFAULT;
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(DestinationNuxController.TRIGGER);
    }

    @Override
    public String getNuxId() {
        return "share_sheet_only_me";
    }
}
