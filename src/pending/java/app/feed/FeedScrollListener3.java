/*
 * Scroll callbacks for a channel feed view. onScroll logs impressions for seen stories at the
 * bottom of the visible range and toggles a placeholder view. onScrollStateChanged drives volume
 * fading, resume checks, video tracking and GC hints, depending on whether the new state is 0.
 * Services are looked up through ServiceLocator2 against the view's scope on each call.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class FeedScrollListener3 implements ScrollListener2 {
    public final ChannelFeedView feedView;

    public FeedScrollListener3(ChannelFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean flag = false;
        if (feedView.isVisible()) {
            // The window starts at the last visible index and is capped by the items left in the
            // list. For example, first 10 and visible 4 give index 13; with size 15, j = min(3, 15
            // - 13) = 2, so items 13 and 14 are checked.
            if (visibleItemCount > 0 && totalItemCount > 0) {
                // Logs impressions for up to three stories following the last visible item.
                for (int i = 0, j = Math.min(3, ((FeedStoryList) ServiceLocator2.get(1, 33770, feedView.scope))
                        .size() - ((visibleItemCount + firstVisibleItem) - 1)); i < j; i++) {
                    FeedUnit feedunit = (FeedUnit)((FeedStoryList) ServiceLocator2.get(1, 33770, feedView.scope))
                            .getItem((firstVisibleItem +
                                    (visibleItemCount - 1) + i)).value.node;
                    // Removing the story from seenStories after logging keeps later scrolls from
                    // logging it again.
                    if ((feedunit != null) && ("Story".equals(feedunit.getTypeName())) &&
                            (feedView.seenStories.contains((GraphQLStory)feedunit))){
                        StoryViewTracker.logImpression(
                                (StoryViewTracker) ServiceLocator2.get(19, 24928, feedView.scope),
                                (GraphQLStory)feedunit, TrackingSource.CHANNEL,
                                Constants.CHANNEL_FEED, -1L);
                        feedView.seenStories.remove(feedunit);
                    }
                }
            }
        }
        // This runs whether or not the view is visible. The placeholder is hidden when the
        // metadata has a section or the looked-up Boolean is true, and shown otherwise.
        boolean flag1 = false;
        if (feedView.channelMetadata != null) {
            ChannelSection channelsection = feedView.channelMetadata.section;
            boolean flag2;
            if (channelsection != null) {
                flag2 = true;
            } else {
                flag2 = false;
            }
            flag1 = flag2;
        }
        if (flag1 || ((Boolean) ServiceLocator2.get(61, 8240, feedView.scope)).booleanValue()) {
            flag = true;
        }
        if (flag) {
            feedView.placeholderView.setVisibility(View.GONE);
            return;
        } else {
            feedView.placeholderView.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        VolumeFadeController volumefadecontroller = (VolumeFadeController) ServiceLocator2.get(10, 41090, feedView.scope);
        // State 0 schedules the next volume check. Any other state cancels pending message 1 and
        // fades out.
        if (newState == 0) {
            VolumeFadeController.scheduleNextCheck(volumefadecontroller);
        } else {
            volumefadecontroller.checkHandler.removeMessages(1);
            VolumeFadeController.fadeOut(volumefadecontroller);
        }
        ResumeTracker resumetracker = (ResumeTracker) ServiceLocator2.get(12, 41083, feedView.scope);
        // Resume message 1 is sent after 2000 ms only when something is pending, target holds a
        // ResumeTarget and the state is 0. In every other case the message is cleared.
        if (resumetracker.pending != null) {
            boolean hasTarget = false;
            if (resumetracker.target != null) {
                hasTarget = resumetracker.target.get() instanceof ResumeTarget;
            }
            if (!hasTarget || newState != 0) {
                resumetracker.checkHandler.removeMessages(1);
            } else {
                resumetracker.checkHandler.sendEmptyMessageDelayed(1, 2000L);
            }
        } else {
            resumetracker.checkHandler.removeMessages(1);
        }
        if (newState == 0)
        {
            feedView.videoTracker.start();
        } else
        {
            feedView.videoTracker.stop();
        }
        // While feature 21 is off, the atomic pending flag pairs the GC hints. Leaving state 0
        // calls badTimeToDoGc once and sets the flag; returning to 0 calls notAsBadTimeToDoGc only
        // if the flag was set, and clears it.
        if (!FeatureGate.isEnabled(21)) {
            if (newState == 0) {
                if (GcHelper.isEnabled() && GcHelper.pending.getAndSet(false)) {
                    GcHelper.hook.notAsBadTimeToDoGc();
                }
            } else if (GcHelper.isEnabled() && !GcHelper.pending.getAndSet(true)) {
                GcTimeInfo gctimeinfo;
                // With the default hook, null is passed. Otherwise DevFlags.useAlternate picks
                // index 3 of either the alternate or the default array.
                if (GcHelper.hook == GcDefaults.hook)
                {
                    gctimeinfo = null;
                } else
                if (DevFlags.useAlternate) {
                    gctimeinfo = GcHelper.alternateInfos[3];
                } else {
                    gctimeinfo = GcHelper.defaultInfos[3];
                }
                if (gctimeinfo != null)
                {
                    gctimeinfo.toString();
                }
                GcHelper.hook.badTimeToDoGc(gctimeinfo);
                return;
            }
        }
    }
}
