/*
 * Decides on each scroll event whether the video section controller should fetch more stories. A
 * fetch needs a visible host, a non-empty channel id and room under the total count limit, where
 * -1 means no limit. It also needs positive item and view-ratio counts, at most five consecutive
 * failures, at least 3000 ms since the last failure, and the user near the end of the list.
 */
package app.feed;

import com.google.common.base.Strings;

public final class ScrollPrefetchListener implements ScrollListener2 {
    public final ChannelFeedVideoSectionController owner;

    public ScrollPrefetchListener(final ChannelFeedVideoSectionController controller) {
        this.owner = controller;
    }

    @Override
    public final void onScrolled(final int scrollOffset, final int dataItemCount, final int maxVideoViewRatio) {
        boolean shouldFetch;

        final ChannelFeedVideoSectionController channelFeedVideoSectionController = this.owner;
        if (!channelFeedVideoSectionController.feedStateProvider.host.isVisible()
                || Strings.isNullOrEmpty(channelFeedVideoSectionController.videoChannelId)) {
            shouldFetch = false;
        } else {
            int itemCount = this.owner.feedStateProvider.getItemCount();
            if (this.owner.totalCountLimit != -1 && itemCount >= this.owner.totalCountLimit) {
                shouldFetch = false;
            } else if (dataItemCount <= 0) {
                shouldFetch = false;
            } else if (maxVideoViewRatio <= 0) {
                shouldFetch = false;
            } else if (this.owner.consecutiveFailures <= 5) {
                long now = this.owner.clock.now();
                shouldFetch = now - this.owner.lastFailureTime < 3000L ? false : true;
            } else {
                shouldFetch = false;
            }

            if (!shouldFetch) {
                shouldFetch = false;
            } else {
                // The items left past the visible window must not exceed a gatekeeper-configured
                // threshold; for example, 40 items with offset 20 and 10 shown leave 40-1-30 = 9,
                // so a fetch happens only if the threshold is at least 9.
                if ((itemCount - 1 - (scrollOffset + dataItemCount)) > this.owner.config.gatekeepers
                        .getInt(563297846100235L)) {
                    shouldFetch = false;
                }
            }
        }

        if (shouldFetch) {
            // Requests up to 5 stories, a count the controller clamps.
            this.owner.fetchMoreStories(
                    ChannelFeedVideoSectionController.clampFetchCount(this.owner, 5));
        }
    }

    @Override
    public final void onScrollStateChanged(final int scrollState) {
    }
}
