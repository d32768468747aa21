/*
 * Brings the owning ChannelFeedView's player state, overlay header, autoplay checks and logging in
 * line with the view that has just been put on display. It first records the view as a player
 * holder or a channel item, points the autoplay controller at its player when inline mode is off,
 * and posts a state update. It then works out the current video id to set a header flag, refreshes
 * the overlay and runs a one-shot eligibility check. Next it logs either a view change or the
 * entry display, and it finishes with the ad-break hook when ad breaks are enabled.
 */
package app.feed;

import android.view.View;

import com.facebook.video.channelfeed.ChannelFeedOverlayHeaderView;

import java.util.Collections;

public final class OverlayViewChangeListener implements ViewChangeListener {
    public final ChannelFeedView owner;

    public OverlayViewChangeListener(ChannelFeedView owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewChanged(View oldView, View viewToDisplay) {
        ChannelFeedView feed = owner;
        // Both fields are overwritten on every change, so a view of neither type leaves them null,
        // and later steps then skip the id and eligibility work.
        feed.richPlayerHolder =
            viewToDisplay instanceof PlayerHolder2
                ? (PlayerHolder2) viewToDisplay
                : null;
        feed.channelItem =
            viewToDisplay instanceof ChannelItemView
                ? (ChannelItemView) viewToDisplay
                : null;

        boolean inlineEnabled =
            ((ChannelPlayerOwner)
                    ServiceLocator2.get(
                        13, 41097, feed.injector))
                .inlineEnabled;
        VideoPlayer videoPlayer;

        // Only with inline mode off does the autoplay controller get the new player here: an
        // InlineVideoView hands over its rich player, a ChannelItemView its resolved video if it
        // has one.
        if (!inlineEnabled) {
            if (viewToDisplay instanceof InlineVideoView) {
                ((AutoplayController)
                        ServiceLocator2.get(
                            39, 41125, feed.injector))
                    .setPlayer(
                        ((InlineVideoView) viewToDisplay)
                            .getRichVideoPlayer(),
                        false);
            } else if (viewToDisplay instanceof ChannelItemView) {
                ChannelItemView channelItem = (ChannelItemView) viewToDisplay;
                videoPlayer = ChannelFeedView.videoFor(feed, channelItem);
                if (videoPlayer != null) {
                    ((AutoplayController)
                            ServiceLocator2.get(
                                39, 41125, owner.injector))
                        .setVideo(videoPlayer, false);
                }
            }
        }

        // The state update is queued through post instead of running inside this callback.
        feed.post(new VideoStateUpdateRunnable(feed));

        String videoId = null;
        if (feed.richPlayerHolder != null) {
            videoId =
                feed.richPlayerHolder
                    .getRichVideoPlayer()
                    .getVideoId();
        } else if (feed.channelItem != null) {
            videoPlayer = ChannelFeedView.videoFor(feed, feed.channelItem);
            if (videoPlayer != null) {
                videoId = videoPlayer.getVideoId();
            }
        }

        // True only for a known id that differs from lastVideoId; for example "v2" against "v1"
        // gives true, the same id gives false, and a null id gives false.
        boolean isPlaying = videoId != null
            && !StringUtil.areEqual(videoId, feed.lastVideoId);
        // The header is changed and refreshed only when the flag actually flips.
        if (isPlaying != feed.overlayHeader.A0J) {
            feed.overlayHeader.A0J = isPlaying;
            ChannelFeedOverlayHeaderView.A00(
                feed.overlayHeader);
        }

        ChannelFeedView.updateOverlay(owner);

        // The eligibility check is one-shot: it runs only while pendingAutoplayCheck is set, and
        // the flag is cleared below whether or not a player was found.
        if (feed.pendingAutoplayCheck) {
            if (feed.richPlayerHolder != null) {
                ((EligibilityChecker2)
                        ServiceLocator2.get(
                            49, 25714, feed.injector))
                    .prepare(
                        feed.richPlayerHolder
                            .getRichVideoPlayer());
            } else if (feed.channelItem != null) {
                videoPlayer = ChannelFeedView.videoFor(feed, feed.channelItem);
                // Player state is handed over only when the video has an origin; without one, the
                // check is skipped for this view.
                if (videoPlayer != null
                    && videoPlayer.getPlayerOrigin() != null) {
                    EligibilityChecker2 checker =
                        (EligibilityChecker2)
                                ServiceLocator2.get(
                                    49, 25714, feed.injector);
                    checker.setPlayerState(
                        videoPlayer.getRichVideoPlayerParams(),
                        videoPlayer.getPlayerOrigin(),
                        videoPlayer.getPlayerType(),
                        videoPlayer.getVideoDurationMs(),
                        videoPlayer.getCurrentPositionMs());
                }
            }
        }
        feed.pendingAutoplayCheck = false;
        // With inline mode on, the feed switcher from the owner's provider is reset after every
        // change.
        if (((ChannelPlayerOwner)
                ServiceLocator2.get(
                    13,
                    41097,
                    owner.injector))
            .inlineEnabled) {
            ((FeedSwitcher) owner.switcherProvider.get())
                .reset();
        }
        owner.overlayHeader.A04();
        // A non-null oldView marks a change between views, which is counted, logged, sampled and
        // given the new view's video id. A null oldView marks the first display, which goes to the
        // funnel instead.
        if (oldView != null) {
            ChannelOverlayTracker tracker =
                owner.overlayTracker;
            int cnt = tracker.viewCount;
            tracker.viewCount = cnt + 1;
            tracker
                .loggerHolder
                .qe
                .logEvent(563297846034698L);
            tracker.sampler.tick();
            if (viewToDisplay
                instanceof InlineVideoView) {
                ((VideoStateStore)
                        ServiceLocator2.get(
                            65,
                            33768,
                            owner.injector))
                    .setVideoId(
                        ((InlineVideoView)
                                    viewToDisplay)
                            .getVideoId());
            } else if (viewToDisplay instanceof ChannelItemView) {
                ((VideoStateStore)
                        ServiceLocator2.get(
                            65, 33768, owner.injector))
                    .setVideoId(((ChannelItemView) viewToDisplay)
                        .getAttachedVideoStateKey().id);
            }
        } else {
            ChannelFeedFunnelLogger funnel =
                (ChannelFeedFunnelLogger)
                    ServiceLocator2.get(38, 33757, owner.injector);
            // The funnel logger is locked while the action is logged, so it does not interleave
            // with other code that synchronizes on the same logger.
            synchronized (funnel) {
                FunnelLogging.logAction(
                    ChannelFeedFunnelLogger.FUNNEL_DEFINITION,
                    funnel.funnelLogger,
                    ChannelFeedFunnelLogger.SESSION_KEY,
                    "entry_video_displayed",
                    true,
                    Collections.emptyMap(),
                    Collections.emptyMap());
            }
        }
        // Ad-break handling receives the previous view, which is null on the first display.
        if (((VideoAdConfig)
                ServiceLocator2.get(
                    40, 16885, owner.injector))
            .isAdBreakEnabled()) {
            ChannelFeedView.setAdBreakStateMachineVideoOnDisplay(owner, oldView);
        }
    }
}
