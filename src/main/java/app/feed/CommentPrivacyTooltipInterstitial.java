/*
 * Describes the interstitial for the story comment privacy tooltip: it reports itself eligible for
 * any trigger, ignores the last-seen time it is given, and lists one trigger, the one
 * CommentsSheetHeaderComponent passes to the interstitial manager.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class CommentPrivacyTooltipInterstitial implements InterstitialController {
    public ImmutableList triggers;
    public static final InterstitialTrigger commentPrivacyTrigger = new InterstitialTrigger(InterstitialTrigger.Action.STORIES_COMMENT_PRIVACY_TOOLTIP);

    @Override
    public final long getExpirationMs() {
        // A fixed 86,400,000 ms, which is 24 hours.
        return 86400000L;
    }

    @Override
    public final void setLastSeenTime(long lastSeenTime) {
    }

    @Override
    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return ComponentTypes.ELIGIBLE;
    }

    @Override
    public final String getInterstitialId() {
        return "7548";
    }

    @Override
    public final ImmutableList getTriggers() {
        // The one-element list is built on the first call and the cached field is returned after
        // that.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(commentPrivacyTrigger);
        }
        return this.triggers;
    }
}
