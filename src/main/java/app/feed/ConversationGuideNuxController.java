package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The share sheet's nux over the conversation guide's suggested text, on the share sheet's nux trigger. */
public final class ConversationGuideNuxController implements InterstitialController {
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
        return "share_sheet_conversation_guide";
    }
}
