/*
 * Declares interstitial "6322", fired by the stories highlights story viewer trigger at default
 * priority, with a fixed delay.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesHighlightsStoryViewerTrigger implements InterstitialSource {

    @Override
    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT_PRIORITY;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_HIGHLIGHTS_STORY_VIEWER));
    }

    @Override
    public final String getInterstitialId() {
        return "6322";
    }

    @Override
    public final long getDelayMs() {
        // The int literal widens to long: 86,400,000 ms, which is 24 hours.
        return 86400000;
    }

    /**
     * The passed time is not stored, so calling this changes no state.
     */
    @Override
    public final void setLastSeenTime(long j) {
    }
}
