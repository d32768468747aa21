package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The share sheet's nux that points at where the share goes, on the share sheet's nux trigger. */
public final class DestinationNuxController implements InterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SHOULD_SHOW_SHARE_SHEET_NUX);

    @Override
    public Integer getEligibilityStatus(InterstitialTrigger trigger) {
        return ComponentTypes.DEFAULT;
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public String getNuxId() {
        return "share_sheet_destination";
    }
}
