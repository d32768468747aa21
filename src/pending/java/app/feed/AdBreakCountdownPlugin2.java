/*
 * Shows an ad-break countdown either as plain text or as a thumbnail countdown view built on the
 * host video's thumbnail. onLoad looks up the break for the loaded media id, then decides whether
 * the container is shown and which of the two views is visible. onPlaybackTick asks AdBreakHelper
 * for the seconds left and updates the active view with a pre-roll, post-roll or default string.
 * It also posts a CountdownTickEvent, moves a pending thumbnail to shown from five seconds on, and
 * queues message 1 on the handler 42 ms later while playing. adBreakType starts as VOD and can be
 * changed through setAdBreakType.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.video.commercialbreak.views.AdBreakThumbnailCountdownView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.text.BetterTextView;

public final class AdBreakCountdownPlugin2 extends BasePlugin implements AdBreakPlugin, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(AdBreakCountdownPlugin2.class);
    /**
     * Replaced by onLoad only when the media has a non-null id, so a load without one keeps the
     * previous break.
     */
    public AdBreak adBreak;
    public BetterTextView countdownText;
    public final PluginHandler handler;
    public int durationMs;
    /**
     * Last value passed to the views; updates happen only when the computed seconds differ from
     * it.
     */
    public int lastDisplayedSeconds;
    /**
     * LIVE always takes the visible path in onLoad; VOD chooses between the two countdown styles
     * by isVodEnabled.
     */
    public PlaybackType adBreakType;
    public View container;
    /**
     * Set once the thumbnail has been shown, and reset on each load so a new break can transition.
     */
    public boolean thumbnailTransitionDone;
    public ScopedProvider2 scopedProvider;
    public AdBreakThumbnailCountdownView thumbnailCountdownView;

    @Override
    public final void onReset() {
        // Only the queued tick and the duration are cleared; the views and adBreak keep their
        // state until the next load.
        this.handler.removeCallbacksAndMessages(null);
        this.durationMs = 0;
    }

    @Override
    public final void onLoad(RichVideoPlayerParams videoParams, boolean z) {
        this.durationMs = Math.max(0, videoParams.videoPlayerParams.A0D);
        GraphQLMedia media = MediaUtils.getMedia(videoParams);
        if (!(media == null || media.AEl() == null)) {
            // Builds minimal player params carrying only the media id and caller context, which is
            // enough to look up the break from the tracker.
            VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
            paramsBuilder.videoId = media.AEl();
            VideoPlayerParams params = paramsBuilder.build();
            PlayerParamsBuilder builder = new PlayerParamsBuilder();
            builder.videoPlayerParams = params;
            builder.callerContext = CALLER_CONTEXT;
            this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getInstance(1, 34116, this.scopedProvider)).getAdBreakForParams(builder.build());
        }
        AdBreak adBreak = this.adBreak;
        StoryHolder feedProps = adBreak == null ? null : adBreak.feedProps;
        // The container is hidden only when the type is not LIVE, a break exists and
        // shouldShowOnVideoAd returns true; every other case shows it.
        if (this.adBreakType == PlaybackType.LIVE || adBreak == null || !((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).shouldShowOnVideoAd(feedProps, adBreak.getPlayerOrigin(), adBreak.playerFormat)) {
            this.handler.removeCallbacksAndMessages(null);
            this.container.setVisibility(0);
            if (this.adBreak != null) {
                // The thumbnail view is used unless the type is VOD and isVodEnabled is false, in
                // which case the plain text is shown; e.g. LIVE always gets the thumbnail.
                if (this.adBreakType != PlaybackType.VOD || ((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).isVodEnabled(this.adBreakType)) {
                    this.countdownText.setVisibility(8);
                    this.thumbnailCountdownView.setVisibility(0);
                } else {
                    this.countdownText.setVisibility(0);
                    this.thumbnailCountdownView.setVisibility(8);
                }
                // Resetting the flag lets the following ticks run the thumbnail transition for
                // this break.
                this.thumbnailTransitionDone = false;
                this.thumbnailCountdownView.setHostVideoThumbnail(MediaUtils.getMedia(videoParams), CALLER_CONTEXT);
                this.thumbnailCountdownView.A05(this.adBreak.thumbnailState);
                this.thumbnailCountdownView.setOnClickListener(new PlayerClickHandler(this));
                return;
            }
            // Without a break the container is still visible, but neither countdown view is set
            // up.
            return;
        }
        this.container.setVisibility(8);
    }

    public void setAdBreakType(PlaybackType playbackType) {
        this.adBreakType = playbackType;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakCountdownPlugin";
    }

    @Override
    public final void onPlaybackTick() {
        VideoPlayer videoPlayer = super.videoPlayer;
        if (videoPlayer != null) {
            int currentPositionMs = videoPlayer.getCurrentPositionMs();
            AdBreak adBreak = this.adBreak;
            StoryHolder feedProps = null;
            if (adBreak != null) {
                feedProps = adBreak.feedProps;
            }
            AdBreak adBreak2 = this.adBreak;
            // A missing break is treated as mid-roll when asking for the seconds left.
            int seconds = ((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).getCountdownSeconds(feedProps, adBreak2 != null ? adBreak2.getPlacement() : GraphQLInstreamPlacement.MID_ROLL, currentPositionMs, this.durationMs);
            // The views, the event and the break's timestamps update only when the second value
            // changes.
            if (seconds != this.lastDisplayedSeconds) {
                // Same choice as in onLoad: the thumbnail style unless the type is VOD with
                // isVodEnabled false.
                if (this.adBreakType != PlaybackType.VOD || ((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).isVodEnabled(this.adBreakType)) {
                    String valueOf = String.valueOf(seconds);
                    this.countdownText.setText(StringLocaleUtil.A00(((AdBreakStringFormatter) ServiceLocator2.getInstance(0, 16849, this.scopedProvider)).getCountdownText(getContext()), valueOf));
                    AdBreak adBreak3 = this.adBreak;
                    boolean isPreRoll = false;
                    if (adBreak3 != null) {
                        isPreRoll = false;
                        if (adBreak3.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
                            isPreRoll = true;
                        }
                    }
                    AdBreak adBreak4 = this.adBreak;
                    boolean isPostRoll = false;
                    if (adBreak4 != null) {
                        isPostRoll = false;
                        if (adBreak4.getPlacement() == GraphQLInstreamPlacement.POST_ROLL) {
                            isPostRoll = true;
                        }
                    }
                    // Pre-roll is checked before post-roll, and any other or missing placement
                    // uses the default thumbnail string.
                    this.thumbnailCountdownView.A04(isPreRoll ? R.string.ad_break_non_live_pre_roll_thumbnail_count_down_text : isPostRoll ? R.string.ad_break_post_roll_count_down_text : R.string.ad_break_non_live_thumbnail_count_down_text, seconds);
                    ((EventBus) ServiceLocator2.getInstance(2, 24761, this.scopedProvider)).post(new CountdownTickEvent(seconds));
                    AdBreak adBreak5 = this.adBreak;
                    // A break whose thumbnail is already marked shown sets the flag, so the
                    // transition below is not replayed.
                    if (adBreak5 != null && adBreak5.thumbnailState == ComponentTypes.SHOWN) {
                        this.thumbnailTransitionDone = true;
                    }
                    // From 5,000 ms on, a pending thumbnail is played once and marked shown on the
                    // break, so later ticks skip it.
                    if (currentPositionMs >= 5000 && !this.thumbnailTransitionDone) {
                        AdBreak adBreak6 = this.adBreak;
                        if (adBreak6 != null) {
                            if (adBreak6.thumbnailState == ComponentTypes.PENDING) {
                                this.thumbnailTransitionDone = true;
                                this.thumbnailCountdownView.A02();
                                this.adBreak.thumbnailState = ComponentTypes.SHOWN;
                            }
                        }
                    }
                } else {
                    BetterTextView betterTextView = this.countdownText;
                    StringBuilder sb = new StringBuilder();
                    // VOD text pads a single digit with a leading zero, e.g. 7 becomes "07".
                    if (seconds < 10) {
                        sb.append("0");
                    }
                    sb.append(seconds);
                    betterTextView.setText(StringLocaleUtil.A00(getResources().getString(R.string.commercial_break_countdown_VOD), sb.toString()));
                }
                AdBreak adBreak7 = this.adBreak;
                if (adBreak7 != null) {
                    // Keeps the furthest position reached, and the playback source's last start
                    // position, on the break.
                    adBreak7.adBreakStartTimeMs = Math.max(currentPositionMs, adBreak7.adBreakStartTimeMs);
                    PlaybackStateSource playbackStateSource = super.playbackStateSource;
                    if (playbackStateSource != null) {
                        adBreak7.viewIndex = playbackStateSource.getLastStartPosition();
                    }
                }
                this.lastDisplayedSeconds = seconds;
            }
            // Queues message 1 for 42 ms later, only while playing.
            if (super.videoPlayer.getPlayerState().isPlayingState()) {
                this.handler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }

    public AdBreakCountdownPlugin2(Context context) {
        super(context, null, 0);
        this.handler = new PluginHandler(this);
        this.durationMs = 0;
        // VOD stays the type until setAdBreakType changes it.
        this.adBreakType = PlaybackType.VOD;
        this.scopedProvider = new ScopedProvider2(4, ServiceLocator2.get(getContext()));
        // Content must be set before the findById lookups below.
        setContentView(R.layout.ad_break_countdown_plugin);
        this.container = ViewFinder.findById(this, R.id.container);
        this.countdownText = (BetterTextView) ViewFinder.findById(this, R.id.countdown_text);
        this.thumbnailCountdownView = (AdBreakThumbnailCountdownView) ViewFinder.findById(this, R.id.ad_break_transition_thumbnail_count_down);
        addSubscriber(new WeakHandlerCallback(this.handler));
    }
}
