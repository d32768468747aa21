/*
 * Declares interstitial "6337", fired by the stories highlights story archive trigger at default
 * priority, with a fixed delay.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesHighlightsStoryArchiveTrigger implements InterstitialSource {
    @Override
    public final String getInterstitialId() {
        return "6337";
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
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_HIGHLIGHTS_STORY_ARCHIVE));
    }

    @Override
    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT_PRIORITY;
    }
}
