/*
 * Drives a ProgressBar that follows the video position in milliseconds, clamped to a duration.
 * bindEvent sets the bar's maximum from the video duration, resolves the ad-break session from the
 * media, and applies visibility or bottom alignment. onProgressTick reads the position from the
 * attached player or, without one, from playerStateResolver by video ID, and re-posts a 42 ms
 * handler message while playback is playing. hideViews cancels pending messages and zeroes the
 * bar.
 */
package app.feed;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;

public final class AdBreakProgressBarPlugin extends BasePlugin implements AdBreakIndicatorCallbacks {
    public final ProgressHandler2 handler = new ProgressHandler2(this);
    public AdBreakStateMachine session;
    public int durationMs = 0;
    public boolean shouldDisableProgressBar = false;
    public ProgressBar progressBar;
    public ScopedProvider2 serviceScope;
    public RichVideoPlayerParams currentEvent = null;

    public AdBreakProgressBarPlugin(Context context) {
        super(context, null, 0);
        this.serviceScope = new ScopedProvider2(3, ServiceLocator2.get(getContext()));
        setContentView(R.layout.ad_break_progress_bar_plugin);
        this.progressBar = (ProgressBar) ViewFinder.findView(this, (int) R.id.ad_break_progress_bar);
        addSubscribers(new AdBreakProgressBarStateHandler(this), new AdBreakProgressBarEventSubscriber(this));
    }

    @Override
    public final void hideViews() {
        // Clearing currentEvent also makes getCurrentPositionMs return -1 when only the resolver
        // is available, so a tick after hiding updates nothing.
        this.handler.removeCallbacksAndMessages(null);
        this.durationMs = 0;
        this.progressBar.setMax(0);
        this.currentEvent = null;
    }

    @Override
    public final void bindEvent(RichVideoPlayerParams richVideoPlayerParams, boolean paramsChanged) {
        // A negative duration becomes 0, so setMax never receives a negative value here.
        this.durationMs = Math.max(0, richVideoPlayerParams.videoPlayerParams.videoDurationMs);
        GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
        // The session changes only when the media has an AEl() value; otherwise the session from
        // an earlier bind stays.
        if (!(media == null || media.AEl() == null)) {
            this.session = ((CommercialBreakInfoTracker) ServiceLocator2.getService(0, 34116, this.serviceScope)).findAdBreak(media.AEl());
        }
        this.currentEvent = richVideoPlayerParams;
        this.handler.removeCallbacksAndMessages(null);
        // The bar is first made VISIBLE, then set to GONE if the disable flag is on. Otherwise it
        // stays visible and may be aligned to the parent's bottom (rule 12, ALIGN_PARENT_BOTTOM).
        this.progressBar.setVisibility(0);
        this.progressBar.setMax(this.durationMs);
        if (this.shouldDisableProgressBar) {
            this.progressBar.setVisibility(8);
        } else if (((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isProgressBarBottomAligned()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.progressBar.getLayoutParams();
            layoutParams.addRule(12);
            this.progressBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onProgressTick() {
        if (this.player != null || this.playerStateResolver != null) {
            if (this.session != null) {
                StoryHolder adBreakStory = this.session.currentAdBreakStory;
                // If the helper accepts the story's duration and allows post-rolls for the
                // session's placement, the configured ad duration replaces the video duration as
                // the bar's maximum. This is rechecked on every tick.
                if (((AdBreakHelper) ServiceLocator2.getService(1, 16854, this.serviceScope)).isDurationAboveMinimum(adBreakStory) && ((AdBreakHelper) ServiceLocator2.getService(1, 16854, this.serviceScope)).isPostRollAllowed(this.session.getPlacement())) {
                    this.durationMs = (int) ((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).getAdDurationMs();
                    this.progressBar.setMax(this.durationMs);
                }
            }
            boolean playing;
            int currentPosition = getCurrentPositionMs();
            // A position of -1 means there is no position source; then nothing is updated and no
            // message is re-posted.
            if (currentPosition != -1) {
                // Clamps the position to the range 0 to durationMs. For example, with durationMs
                // 15000, a position of 16200 shows 15000 and -40 shows 0.
                this.progressBar.setProgress(Math.min(Math.max(0, currentPosition), this.durationMs));
                if (this.player != null && this.player.getPlayerState() != null) {
                    playing = this.player.getPlayerState().isPlayingState();
                } else {
                    playing = false;
                    // Without a player, ATTEMPT_TO_PLAY counts as playing alongside PLAYING, so a
                    // message is still posted while playback is starting.
                    if (this.playerStateResolver != null && this.currentEvent != null) {
                        String videoId = this.currentEvent.getVideoId();
                        if (!(videoId == null || this.playerOrigin == null)) {
                            playing = this.playerStateResolver.resolvePlayerState(videoId, this.playerOrigin) == PlaybackState2.PLAYING || this.playerStateResolver.resolvePlayerState(this.currentEvent.getVideoId(), this.playerOrigin) == PlaybackState2.ATTEMPT_TO_PLAY;
                        }
                    }
                }
                if (playing) {
                    this.handler.sendEmptyMessageDelayed(1, 42);
                }
            }
        }
    }

    /**
     * Prefers the attached player. Falls back to the resolver only when currentEvent has a video
     * ID, and returns -1 when neither applies.
     */
    private int getCurrentPositionMs() {
        String videoId;
        if (this.player != null) {
            return this.player.getCurrentPositionMs();
        }
        if (!(this.playerStateResolver == null || this.currentEvent == null)) {
            videoId = this.currentEvent.getVideoId();
            if (videoId != null) {
                return this.playerStateResolver.resolveCurrentPositionMs(videoId, this.playerOrigin);
            }
        }
        return -1;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakProgressBarPlugin";
    }

    public boolean getShouldDisableProgressBarForWatchAndBrowse() {
        return this.shouldDisableProgressBar;
    }
}
