/*
 * Reacts to playback progress for one ad break by comparing the position stored for the poller's
 * video with the poller's break position. When they match and the story has not been seen, it may
 * prefetch, then marks the story as current in the starting indicator; when they differ, it
 * schedules another poll. onReset clears both story ids and, under the same config check,
 * prefetches with the flag false. All state is read through the shared poller and its tracker.
 */
package app.feed;

public final class AdBreakTickListener extends BaseTickListener {
    public final AdBreakInfo adBreakInfo;
    public final AdBreakPoller poller;

    public AdBreakTickListener(AdBreakPoller adBreakPoller, AdBreakInfo adBreakInfo) {
        this.poller = adBreakPoller;
        this.adBreakInfo = adBreakInfo;
    }

    @Override
    public final void onProgress(long progress) {
        AdBreakTracker tracker = this.poller.tracker;
        String videoId = this.poller.videoId;
        Number number;
        long storedPosition;
        // A null video id or a missing entry counts as position 0, so a break position of 0
        // matches before anything is recorded.
        if (videoId != null && (number = (Long) tracker.positions.get(videoId)) != null) {
            storedPosition = number.longValue();
        } else {
            storedPosition = 0L;
        }
        if (storedPosition == this.poller.breakPosition) {
            String storyId = this.adBreakInfo.storyId;
            // Seen stories are stored as String hash codes, and a null story id always passes this
            // check.
            if (storyId == null || !this.poller.tracker.seenStoryHashes.contains(Integer.valueOf(storyId.hashCode()))) {
                if (this.poller.prefetchConfig != null && this.poller.prefetchConfig.mobileConfig.getBoolean(283901634350122L, MobileConfigOptions.DEFAULT)) {
                    AdBreakPrefetcher.prefetch(this.poller.stateContext, this.poller.adBreakData, this.poller.prefetchConfig.prefetchParams, true);
                }
                StartingIndicatorController.setCurrentStoryId(this.poller.stateContext, this.adBreakInfo.storyId);
                StartingIndicatorController.setIndicatorStoryId(this.poller.stateContext, this.adBreakInfo.storyId);
            }
            // After a match, no further poll is scheduled, so polling stops at the break.
            return;
        }
        StartingIndicatorController.schedulePoll(this.poller.stateContext, this.poller.handler, this.poller.delayMs);
    }

    @Override
    public final void onReset(long progress) {
        StartingIndicatorController.setCurrentStoryId(this.poller.stateContext, null);
        StartingIndicatorController.setIndicatorStoryId(this.poller.stateContext, null);
        if (this.poller.prefetchConfig != null && this.poller.prefetchConfig.mobileConfig.getBoolean(283901634350122L, MobileConfigOptions.DEFAULT)) {
            AdBreakPrefetcher.prefetch(this.poller.stateContext, this.poller.adBreakData, this.poller.prefetchConfig.prefetchParams, false);
        }
    }
}
