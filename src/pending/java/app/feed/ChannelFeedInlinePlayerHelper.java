/*
 * Opens the watch-and-more overlay for the feed's current video and checks whether a story
 * qualifies for it. attachInlinePlayer turns the player params into a story and finds the
 * attachment's media. It gets a channel context for the story from the loader host and copies the
 * running player's position into that context. It then builds a controller and either launches the
 * overlay with it or, when no controller comes back, dismisses the channel player. canPlayInline
 * runs the helper's eligibility check for a playable story, with the same player origin.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.view.View;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.player.RichVideoPlayer;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelFeedInlinePlayerHelper {
    public final ChannelFeedView rootView;

    public ChannelFeedInlinePlayerHelper(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    /**
     * Any null along the chain ends the method without effect: story, attachment, media, player,
     * context or autoplay manager. The dismiss path runs only when all of these exist but the
     * controller is null.
     */
    public final void attachInlinePlayer(View view, RichVideoPlayerParams videoParams) {
        StoryHolder storyItem = FeedPropsFactory.create(videoParams);
        if (storyItem != null && storyItem.story != null) {
            GraphQLStory story = (GraphQLStory) storyItem.story;
            GraphQLStoryAttachment attachment = StoryAttachments.getAttachment(story);
            // The attachment must have media before the attachment-scoped holder is built. The
            // null check on media below tests a second getMedia call.
            if (!(attachment == null || attachment.getMedia() == null)) {
                StoryHolder attachmentItem = storyItem.withAttachment(attachment);
                GraphQLMedia media = attachment.getMedia();
                if (media != null) {
                    RichVideoPlayer richVideoPlayer;
                    // The player holder may be absent. The player is then null, and the flow stops
                    // at the context check below.
                    if (this.rootView.playerHolder != null) {
                        richVideoPlayer = this.rootView.playerHolder.getRichVideoPlayer();
                    } else {
                        richVideoPlayer = null;
                    }
                    // The factory carries the story, media and player origin that the loader
                    // host's getOrCreateContext may use. The host returns the context cast to
                    // ChannelContext.
                    ChannelContextFactory contextFactory = new ChannelContextFactory((APAProviderShape0S0000000) ServiceLocator2.get(3, 42463, this.rootView.injector), storyItem, media, this.rootView.loaderHost.getPlayerOrigin());
                    ChannelContext channelContext = (ChannelContext) this.rootView.loaderHost.getOrCreateContext(contextFactory, story);
                    if (channelContext != null && channelContext.autoplayManager != null && richVideoPlayer != null) {
                        // Current and last start positions are copied from the running player into
                        // the context before the controller is built from that context.
                        channelContext.setPositionMs(richVideoPlayer.getCurrentPositionMs());
                        ((VideoPlayerContext) channelContext).lastStartPosition = richVideoPlayer.getLastStartPosition();
                        AutoplayStateManager manager = channelContext.autoplayManager;
                        WatchAndMoreHolder watchAndMoreHolder = (WatchAndMoreHolder) ServiceLocator2.get(54, 42490, this.rootView.injector);
                        PlayerOrigin playerOrigin = this.rootView.loaderHost.getPlayerOrigin();
                        // The callbacks are built from the loader host, autoplay manager and
                        // player holder, and reach the controller inside an AtomicReference.
                        AtomicReference reference = new AtomicReference<>(new WatchAndMoreCallbacks(this.rootView.loaderHost, manager, this.rootView.playerHolder));
                        WatchAndMoreHelper helper = watchAndMoreHolder.helper;
                        // The launch config comes from the same helper and attachment holder. The
                        // trailing null and constant fill out the controller's remaining
                        // arguments.
                        WatchAndMoreController watchAndMoreController = helper.buildController(this.rootView.loaderHost, attachmentItem, reference, playerOrigin, channelContext, manager, helper.getLaunchConfig(attachmentItem), null, Constants.WATCH_AND_MORE_SOURCE);
                        // Params are read again through playerHolder. Reaching this line already
                        // needed a non-null player obtained from that holder.
                        RichVideoPlayerParams richVideoPlayerParams = this.rootView.playerHolder.getRichVideoPlayer().getRichVideoPlayerParams();
                        // The controller's log context is replaced only when a controller exists
                        // and the params carry a LogContext3 under LogContext.
                        if (richVideoPlayerParams != null && watchAndMoreController != null && richVideoPlayerParams.getExtra("LogContext") != null && (richVideoPlayerParams.getExtra("LogContext") instanceof LogContext3)) {
                            LogContext3 logContext = (LogContext3) richVideoPlayerParams.getExtra("LogContext");
                            LogContext3 logContextCopy;
                            if (logContext == null) {
                                logContextCopy = null;
                            } else {
                                logContextCopy = LogContext3.copyOf(logContext, logContext.extras);
                                // 13 is used when the view has no click position
                                LogContextUtil.setPosition(logContextCopy, view != null && ClickEventUtil.getClickPosition(view) != null ? ClickEventUtil.getClickPosition(view).intValue() : 13);
                            }
                            // Only a copy is attached, with its position set from the click, so
                            // the params' own log context is left as it was.
                            if (logContextCopy != null) {
                                watchAndMoreController.logContext = logContextCopy;
                            }
                        }
                        // Without a controller no overlay can open, so the channel player owner is
                        // dismissed the same way the fullscreen handler does it.
                        if (watchAndMoreController == null) {
                            ChannelPlayerOwner channelPlayerOwner = (ChannelPlayerOwner) ServiceLocator2.get(13, 41097, this.rootView.injector);
                            channelPlayerOwner.dismissRequested = true;
                            ChannelPlayerOwner.dismiss(channelPlayerOwner);
                            return;
                        }
                        ((OverlayLauncher) ServiceLocator2.get(55, 33881, this.rootView.injector)).launch(this.rootView.getContext(), new OverlayCallback(watchAndMoreController));
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null or unplayable story. Otherwise it wraps the story's attachment in a
     * holder and asks the helper whether watch-and-more can open with that holder's parent, the
     * current player origin and the launch config.
     */
    public final boolean canPlayInline(GraphQLStory story) {
        if (story == null || !StoryCheck.isPlayable(story)) {
            return false;
        }
        StoryHolder attachmentItem = StoryHolder.of(story).withAttachment(StoryAttachments.getAttachment(story));
        WatchAndMoreHolder watchAndMoreHolder = (WatchAndMoreHolder) ServiceLocator2.get(54, 42490, this.rootView.injector);
        PlayerOrigin playerOrigin = this.rootView.loaderHost.getPlayerOrigin();
        // This check comes after the helper and origin lookups, so those run even when the method
        // returns false here.
        if (attachmentItem == null) {
            return false;
        }
        WatchAndMoreHelper helper = watchAndMoreHolder.helper;
        return helper.canOpenWatchAndMore(attachmentItem, attachmentItem.parent, playerOrigin, helper.getLaunchConfig(attachmentItem));
    }
}
