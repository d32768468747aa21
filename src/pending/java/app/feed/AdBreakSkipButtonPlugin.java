/*
 * Shows and animates a skip control over an ad break, driven by the attached player's position.
 * bindEvent resolves the ad-break session for the media's AEl() value. It then either hides every
 * skip view when skipping is not allowed, or wires one SkipClickListener to the controls, shows
 * them and resets the one-shot flags. onProgressTick updates the countdown and styling through
 * AdBreakViewHelper, starts the pulse and entrance animations once each per bind, logs fetched
 * events and delayed clicks, and posts a 42 ms handler message while playing. hideViews undoes the
 * visible state and listeners.
 */
package app.feed;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

public final class AdBreakSkipButtonPlugin extends BasePlugin implements AdBreakIndicatorCallbacks, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(AdBreakSkipButtonPlugin.class);
    public final ProgressHandler2 handler = new ProgressHandler2(this);
    public LinearLayout skipButtonArea;
    public BetterTextView skipCountDownText;
    public FrameLayout skipCountDownTextFrame;
    public BetterTextView skipCountDownTextSecond;
    public BetterTextView skipCountDownTextThird;
    public LinearLayout skipButtonContainer;
    public FrameLayout skipNext;
    public AdBreakStateMachine session;
    public BetterTextView skipText;
    public BetterTextView skipTextSecond;
    public BetterTextView skipTextThird;
    public FrameLayout skipTextFrame;
    public GlyphView skipNextGlyph;
    public LayoutTransition layoutTransition;
    /**
     * Holds the layout transition's DISAPPEARING animator (type 3), so hideViews can remove it and
     * bindEvent can put the same animator back.
     */
    public Animator layoutAnimator;
    /**
     * Defaults to VOD. setAdBreakType must be called before bindEvent for another type to affect
     * whether the skip views are shown.
     */
    public AdBreakType adBreakType = AdBreakType.VOD;
    /**
     * One-shot flag: the pulse starts on the first tick that shows the countdown, and not again
     * until bindEvent sets this back to true.
     */
    public boolean skipVisibilityPending = true;
    /**
     * One-shot flag for revealing the skip-next control once the position passes 5000 ms;
     * bindEvent resets it.
     */
    public boolean skipOptionPending = true;
    /**
     * A position in ms from which a click is logged 2000 ms later. 0 means nothing is pending, and
     * onProgressTick sets it back to 0 when the time is reached.
     */
    public int skipBaseMs = 0;
    /**
     * The last AEl() value seen by bindEvent. It is used as the video ID for the session lookup
     * and in click logging, and kept when a new media lacks one.
     */
    public String mediaUrl = null;
    public ScopedProvider2 serviceScope;

    public AdBreakSkipButtonPlugin(Context context) {
        super(context, null, 0);
        this.serviceScope = new ScopedProvider2(4, ServiceLocator2.get(getContext()));
        setContentView(R.layout.ad_break_skip_button_plugin);
        this.skipText = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_text);
        this.skipTextSecond = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_text_second);
        this.skipTextThird = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_text_third);
        this.skipTextFrame = (FrameLayout) ViewFinder.findView((View) this, (int) R.id.skip_text_frame);
        this.skipNext = (FrameLayout) ViewFinder.findView((View) this, (int) R.id.skip_next);
        this.skipNextGlyph = (GlyphView) ViewFinder.findView((View) this, (int) R.id.skip_next_main);
        this.skipButtonContainer = (LinearLayout) ViewFinder.findView((View) this, (int) R.id.skip_button_container);
        this.skipButtonArea = (LinearLayout) ViewFinder.findView((View) this, (int) R.id.skip_button_area);
        this.skipCountDownText = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_count_down_text);
        this.skipCountDownTextFrame = (FrameLayout) ViewFinder.findView((View) this, (int) R.id.skip_count_down_text_frame);
        this.skipCountDownTextSecond = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_count_down_text_second);
        this.skipCountDownTextThird = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.skip_count_down_text_third);
        // Only when the card style is "on_context_card" and the skip anchor is "bottom" is the
        // skip area aligned to video_container's bottom edge (rule 8, ALIGN_BOTTOM) and to the
        // parent's bottom (rule 12).
        if (((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).getCardStyle() != null && ((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).getCardStyle().equals("on_context_card") && ((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).getSkipAnchor() != null && ((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).getSkipAnchor().equals("bottom")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.skipButtonArea.getLayoutParams();
            layoutParams.addRule(8, R.id.video_container);
            layoutParams.addRule(12);
            this.skipButtonArea.setLayoutParams(layoutParams);
        }
        // The animator is captured before AdBreakViewHelper.setupLayoutTransition is applied to
        // the transition.
        this.layoutTransition = this.skipButtonContainer.getLayoutTransition();
        this.layoutAnimator = this.layoutTransition.getAnimator(3);
        AdBreakViewHelper.setupLayoutTransition(this.layoutTransition);
        // The subscriber is given the same handler that onProgressTick posts to.
        addSubscribers(new DelayedMessageSubscriber(this.handler));
    }

    @Override
    public final void hideViews() {
        // Removing the disappearing animator first lets the views hidden below vanish without that
        // transition playing.
        this.layoutTransition.setAnimator(3, null);
        this.handler.removeCallbacksAndMessages(null);
        this.skipButtonContainer.setVisibility(8);
        this.skipButtonArea.setVisibility(8);
        this.skipText.setVisibility(8);
        this.skipTextSecond.setVisibility(8);
        this.skipTextThird.setVisibility(8);
        this.skipTextFrame.setVisibility(8);
        this.skipNext.setVisibility(8);
        this.skipCountDownTextFrame.setVisibility(8);
        this.skipCountDownText.setVisibility(8);
        this.skipButtonArea.setBackgroundResource(0);
        this.skipButtonContainer.clearAnimation();
        // The touch listener is removed only when skip is not clickable, which matches the only
        // case in which onProgressTick installs it.
        if (!((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isSkipClickable()) {
            this.skipButtonArea.setOnTouchListener(null);
        }
        // The pending flags are not reset here; bindEvent resets them when it shows the controls
        // again.
        this.skipBaseMs = 0;
    }

    @Override
    public final void bindEvent(RichVideoPlayerParams richVideoPlayerParams, boolean paramsChanged) {
        GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
        // A new session is looked up only when the media has an AEl() value. The params built for
        // the lookup carry just that value as video ID, plus this class's caller context.
        if (!(media == null || media.AEl() == null)) {
            this.mediaUrl = media.AEl();
            VideoPlayerParamsBuilder videoPlayerParamsBuilder = new VideoPlayerParamsBuilder();
            videoPlayerParamsBuilder.videoId = this.mediaUrl;
            PlayerParamsBuilder playerParamsBuilder = new PlayerParamsBuilder();
            playerParamsBuilder.videoPlayerParams = videoPlayerParamsBuilder.build();
            playerParamsBuilder.callerContext = CALLER_CONTEXT;
            this.session = ((CommercialBreakInfoTracker) ServiceLocator2.getService(1, 34116, this.serviceScope)).getAdBreakForParams(playerParamsBuilder.build());
        }
        StoryHolder adBreakStory = this.session != null ? this.session.currentAdBreakStory : null;
        // Every skip view is hidden and the method returns in four cases: the break is LIVE, the
        // break is VOD with skip disabled for VOD, the story fails hasFlag356, or skip is disabled
        // overall.
        if ((this.adBreakType == AdBreakType.LIVE || this.adBreakType == AdBreakType.VOD && !((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isSkipEnabledForVod()) || !AdBreakHelper.hasFlag356(adBreakStory) || !((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isSkipEnabled()) {
            this.skipButtonContainer.setVisibility(8);
            this.skipButtonArea.setVisibility(8);
            this.skipText.setVisibility(8);
            this.skipTextSecond.setVisibility(8);
            this.skipTextThird.setVisibility(8);
            this.skipTextFrame.setVisibility(8);
            this.skipNext.setVisibility(8);
            this.skipCountDownTextFrame.setVisibility(8);
            this.skipCountDownText.setVisibility(8);
            this.skipCountDownTextSecond.setVisibility(8);
            this.skipCountDownTextThird.setVisibility(8);
            return;
        }
        this.handler.removeCallbacksAndMessages(null);
        // With no session, the controls are neither wired nor shown, though pending messages have
        // already been cleared.
        if (this.session != null) {
            GraphQLMedia clickedMedia = MediaUtils.getMedia(richVideoPlayerParams);
            SkipClickListener skipClickListener = new SkipClickListener(this, clickedMedia);
            // skipButtonArea gets the click listener only when skip is clickable; otherwise
            // onProgressTick may give it a touch listener after 5000 ms.
            if (((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isSkipClickable()) {
                this.skipButtonArea.setOnClickListener(skipClickListener);
            }
            this.skipButtonContainer.setOnClickListener(skipClickListener);
            this.skipNext.setOnClickListener(skipClickListener);
            this.skipNextGlyph.setOnClickListener(skipClickListener);
            this.skipTextFrame.setOnClickListener(skipClickListener);
            this.skipButtonContainer.setVisibility(0);
            this.skipButtonArea.setVisibility(0);
            ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).showSkipButtons(this.skipButtonArea, this.skipButtonContainer, this.skipNext, this.skipNextGlyph, getContext());
            // Restores the animator that hideViews removed, so the disappearing transition plays
            // again while the controls are shown.
            this.layoutTransition.setAnimator(3, this.layoutAnimator);
            this.skipVisibilityPending = true;
            this.skipOptionPending = true;
            this.skipBaseMs = 0;
        }
    }

    @Override
    public final void onProgressTick() {
        boolean canLogFetched = false;
        boolean showCountdown;
        // Without a player a tick does nothing, and no message is re-posted.
        if (this.player != null) {
            int currentPositionMs = this.player.getCurrentPositionMs();
            // Delayed click log: with skipBaseMs at 3000, the first tick at or after 5000 ms
            // resets it to 0. It logs once if the session has a current story and ad-break type.
            if (this.skipBaseMs > 0) {
                if (currentPositionMs >= this.skipBaseMs + 2000) {
                    boolean canLogClick;
                    this.skipBaseMs = 0;
                    if (this.session == null || this.session.currentAdBreakStory == null) {
                        canLogClick = false;
                    } else {
                        canLogClick = this.session.adBreakStateTracker.adBreakType != null;
                    }
                    if (canLogClick) {
                        ((ClickLogger2) ServiceLocator2.getService(0, 33771, this.serviceScope)).logClick(this.mediaUrl, this.session.currentAdBreakStory, this.session.adBreakStateTracker.adBreakType);
                    }
                }
            }
            // The countdown shows from getSkipThresholdMs() up to and including 5000 ms, so a tick
            // at 5000 shows it and one at 5001 does not.
            if (currentPositionMs < ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).getSkipThresholdMs() || currentPositionMs > 5000) {
                showCountdown = false;
            } else {
                showCountdown = true;
            }
            ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).updateCountdown(this.skipCountDownTextFrame, this.skipCountDownText, this.skipCountDownTextSecond, this.skipCountDownTextThird, this.skipNextGlyph, this.skipNext, currentPositionMs, showCountdown, getContext());
            ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).updateSkipButtonStyle(showCountdown, this.skipCountDownText, this.skipCountDownTextSecond, this.skipCountDownTextThird, this.skipNextGlyph, this.skipButtonContainer, getContext());
            boolean hasAdBreakStory = this.session != null && this.session.currentAdBreakStory != null;
            if (hasAdBreakStory) {
                if (this.session.adBreakStateTracker.adBreakType != null) {
                    canLogFetched = true;
                }
            }
            // logAdBreakFetchedEvent is called on every tick that has a story and an ad-break
            // type; any once-only handling belongs to the session.
            if (canLogFetched) {
                this.session.logAdBreakFetchedEvent(this.session.adBreakStateTracker.adBreakType, this.session.currentAdBreakStory);
            }
            if (showCountdown && this.skipVisibilityPending) {
                this.skipVisibilityPending = false;
                ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).startSkipButtonPulse(this.skipButtonContainer);
            }
            ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).updateSkipTextVisibility(currentPositionMs, this.skipTextFrame, this.skipText, this.skipTextSecond, this.skipTextThird);
            // Past 5000 ms, the skip-next control and the entrance animation start once per bind,
            // guarded by skipOptionPending.
            if (currentPositionMs > 5000 && this.skipOptionPending) {
                this.skipOptionPending = false;
                ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).showSkipNext(this.skipNext, this.skipNextGlyph, getContext());
                ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).startSkipButtonEntrance(this.skipButtonContainer, getContext());
                if (!((VideoAdConfig) ServiceLocator2.getService(2, 16885, this.serviceScope)).isSkipClickable()) {
                    boolean hasAdBreakContext;
                    if (this.session != null && this.session.currentAdBreakStory != null) {
                        hasAdBreakContext = this.session.adBreakStateTracker.adBreakType != null;
                    } else {
                        hasAdBreakContext = false;
                    }
                    // The touch listener receives the story, ad-break type and mediaUrl that are
                    // current at the moment it is attached.
                    if (hasAdBreakContext && this.session != null) {
                        this.skipButtonArea.setOnTouchListener(new SkipTouchListener((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope), this.skipButtonContainer, (ClickLogger2) ServiceLocator2.getService(0, 33771, this.serviceScope), this.mediaUrl, this.session.currentAdBreakStory, this.session.adBreakStateTracker.adBreakType));
                    }
                }
            }
            ((AdBreakViewHelper) ServiceLocator2.getService(3, 33779, this.serviceScope)).updateSkipNext(currentPositionMs, showCountdown, this.skipNext, this.skipNextGlyph, this.skipButtonContainer, this.skipButtonArea);
            // A message is re-posted after 42 ms only while the player reports a playing state;
            // when it is paused, nothing is queued from here.
            if (!(this.player == null || this.player.getPlayerState() == null || !this.player.getPlayerState().isPlayingState())) {
                this.handler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakSkipButtonPlugin";
    }

    /**
     * Only bindEvent reads this, so a change takes effect at the next bind.
     */
    public void setAdBreakType(AdBreakType adBreakType) {
        this.adBreakType = adBreakType;
    }
}
