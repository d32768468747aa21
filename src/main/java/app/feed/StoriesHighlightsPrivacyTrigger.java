/*
 * Declares interstitial "6317", fired by the stories highlights privacy header trigger at default
 * priority, with a fixed delay.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesHighlightsPrivacyTrigger implements InterstitialSource {
    @Override
    public final String getInterstitialId() {
        return "6317";
    }

    @Override
    public final long getDelayMs() {
        // 86,400,000 ms is 24 hours.
        return 86400000L;
    }

    /**
     * The passed time is not stored, so calling this changes no state.
     */
    @Override
    public final void setLastSeenTime(long j) {
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_HIGHLIGHTS_PRIVACY_HEADER));
    }

    @Override
    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT_PRIORITY;
    }
}
