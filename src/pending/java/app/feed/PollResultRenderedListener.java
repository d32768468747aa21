/*
 * Runs when the option fade-in set finishes, first clearing the plugin's reference to that set. If
 * the config says to hide neither after voting nor after results, it logs whether the post-vote
 * result was on screen. Otherwise it schedules the auto-hide message. Both paths end by logging a
 * poll_result_rendered analytics event.
 */
package app.feed;

import android.animation.Animator;
import android.view.View;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

import java.util.Iterator;

public final class PollResultRenderedListener implements Animator.AnimatorListener {
    public final VideoAdsPollPlugin plugin;

    public PollResultRenderedListener(VideoAdsPollPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Check to see if we need to dismiss the poll
        plugin.optionAnimator = null;
        if (!plugin.pollConfig.shouldHideAfterVote(plugin.stickerModel) && !plugin.pollConfig.shouldHideAfterResult(plugin.stickerModel)) {
            PollEventLogger pollEventLogger = plugin.pollTracker;
            InlineSoundToggleVideoListener pollConfig = plugin.pollConfig;
            // The result counts as displayed only if every option view is at least 80% visible
            boolean allOptionsVisible;
            // Having no option views counts as not displayed.
            if (plugin.optionViews == null) {
                allOptionsVisible = false;
            } else {
                allOptionsVisible = true;
                Iterator it = plugin.optionViews.iterator();
                while (it.hasNext()) {
                    View optionView = (View) it.next();
                    boolean optionVisible = false;
                    if (optionView != null) {
                        // One shared Rect from the config is reused: filled first with the
                        // on-screen part, then overwritten with the full hit rect, so each height
                        // is read before the next call.
                        optionView.getGlobalVisibleRect(pollConfig.visibleRect);
                        int globalVisibleRectHeight = pollConfig.visibleRect.height();
                        optionView.getHitRect(pollConfig.visibleRect);
                        int optionHeight = pollConfig.visibleRect.height();
                        // A zero-height view counts as not visible, which also avoids dividing by
                        // zero; 40 px shown of a 50 px view gives 0.8 and passes, 39 px does not.
                        if (optionHeight != 0 && (float) globalVisibleRectHeight / optionHeight >= 0.8F) {
                            optionVisible = true;
                        }
                    }
                    if (!optionVisible) {
                        allOptionsVisible = false;
                        break;
                    }
                }
            }
            VideoPlayer videoPlayer = plugin.richVideoPlayer;
            RichVideoPlayerParams richVideoPlayerParams = plugin.richVideoPlayerParams;
            pollEventLogger.log(false, allOptionsVisible ? MutationResult.POLL_RESULT_IN_FEED_AFTER_VOTE_DISPLAYED : MutationResult.POLL_RESULT_IN_FEED_AFTER_VOTE_NOT_DISPLAYED, videoPlayer, MediaUtils.getStoryHolder(richVideoPlayerParams));
        } else {
            // Message 1 is sent after a delay read from the mobile config as a long and narrowed
            // to int.
            plugin.autoHideHandler.sendEmptyMessageDelayed(1, (int) plugin.pollConfig.mobileConfig.getLong(569474011629789L));
        }

        StoryHolder storyHolder = MediaUtils.getStoryHolder(plugin.richVideoPlayerParams);

        AnalyticsEvent4 renderedEvent = new AnalyticsEvent4("poll_result_rendered");
        renderedEvent.putJson("tracking", ActionTracker.toJson(storyHolder));
        PollResultsModel pollResultsModel = plugin.pollState;
        int i;
        if (pollResultsModel == null) {
            i = -1;
        } else {
            // poll_item_index gets the state's totalVotes, which PollResultsModel fills from the
            // selected option index, or -1 without poll state.
            i = pollResultsModel.totalVotes;
        }
        renderedEvent.putInt("poll_item_index", i);
        renderedEvent.putString("poll_sticker_id", VideoAdsPollPlugin.getPollStickerId(plugin));
        renderedEvent.putString("video_id", VideoAdsPollPlugin.getVideoId(plugin));
        renderedEvent.putString("pigeon_reserved_keyword_module", "video");
        AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5) ServiceLocator2.resolve(0, 8195, plugin.pluginInjector);
        if (AnalyticsLoggerHolder2.instance == null) {
            AnalyticsLoggerHolder2.instance = new AnalyticsLoggerHolder2(analyticsLogger);
        }
        AnalyticsLoggerHolder2.instance.log(renderedEvent);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
