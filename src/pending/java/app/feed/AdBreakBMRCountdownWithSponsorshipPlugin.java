/*
 * Shows an ad-break countdown with a progress bar and sponsor details: actor name, profile image,
 * and sponsored or disclaimer text. onLoad finds the ad break for the loaded video's media id,
 * fills the sponsor views from the break's story, and primes the bar with the video duration.
 * onPlaybackTick updates the seconds shown and posts a CountdownTickEvent when they change. It
 * also advances the bar, fades the countdown text after three seconds unless it should persist,
 * and queues message 1 on the handler 42 ms later while playing. onReset clears queued messages,
 * the bar, the text and any fade.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import X._2Fh;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

public final class AdBreakBMRCountdownWithSponsorshipPlugin extends BasePlugin implements AdBreakPlugin, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(AdBreakBMRCountdownWithSponsorshipPlugin.class);
    /**
     * Last whole-second value written to the countdown text; onPlaybackTick redraws and posts an
     * event only when the value changes.
     */
    public int lastSecondsShown;
    /**
     * Countdown length in ms. It comes from the video params at load, may be replaced on each tick
     * by the configured ad-break duration, and is 0 after reset.
     */
    public int durationMs;
    public final FbDraweeView profileImage;
    public BetterTextView countdownText;
    /**
     * A new fade starts only while this is null; onReset cancels it and sets it back to null.
     */
    public ObjectAnimator fadeAnimator;
    public final TextView sponsoredText;
    public final PluginHandler handler;
    /**
     * Replaced by onLoad only when the media id is non-null, so a load without one reuses the
     * previous break.
     */
    public AdBreak adBreak;
    public final ProgressBar progressBar;
    public View container;
    public ScopedProvider2 scopedProvider;
    public final TextView actname;

    @Override
    public final void onReset() {
        // Removes any delayed message queued by onPlaybackTick.
        this.handler.removeCallbacksAndMessages(null);
        this.durationMs = 0;
        // A max of 100 with progress 0 leaves an empty bar until onLoad sets the real duration.
        this.progressBar.setMax(100);
        this.progressBar.setProgress(0);
        // 8 is View.GONE.
        this.countdownText.setVisibility(8);
        this.countdownText.setText("");
        ObjectAnimator objectAnimator = this.fadeAnimator;
        // Cancels and detaches the fade, then sets it to null so a later tick can start a new one.
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator.removeAllListeners();
            this.fadeAnimator = null;
        }
    }

    @Override
    public final void onLoad(RichVideoPlayerParams videoParams, boolean z) {
        String str;
        // Negative durations from the params are clamped to 0.
        this.durationMs = Math.max(0, videoParams.videoPlayerParams.A0D);
        GraphQLMedia media = MediaUtils.getMedia(videoParams);
        if (media != null) {
            str = media.AEl();
        } else {
            str = null;
        }
        if (str != null) {
            this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getInstance(0, 34116, this.scopedProvider)).findAdBreak(str);
        }
        AdBreak adBreak2 = this.adBreak;
        // With no break at all, the views are left as they were.
        if (adBreak2 == null) {
            return;
        }
        // A break without story props still shows the container, with a bar sized to the duration,
        // but skips the sponsor details.
        if ((adBreak2 != null ? adBreak2.feedProps : null) == null || adBreak2 == null) {
            this.handler.removeCallbacksAndMessages(null);
            this.progressBar.setMax(this.durationMs);
            this.progressBar.setProgress(0);
            this.container.setVisibility(0);
            return;
        }
        StoryHolder feedProps = adBreak2.feedProps;
        if (feedProps.model != null) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            TextPaint textPaint = new TextPaint(1);
            Resources resources = getResources();
            // The disclaimer is truncated to fit 60% of the screen width in pixels; e.g. a
            // 1080-pixel-wide screen gives 648.
            int i = (int) (resources.getDisplayMetrics().widthPixels * 0.6);
            CharSequence buildDisclaimer = ((TextTruncator) ServiceLocator2.getInstance(5, 32914, this.scopedProvider)).buildDisclaimer(((GraphQLStory) feedProps.model).AEn(), textPaint, i);
            GraphQLActor actor = StoryActorHelper.getActor((GraphQLStory) feedProps.model);
            String name = actor != null ? actor.ADk() : null;
            this.actname.setText(name);
            // The label shows the truncated disclaimer only when shouldShowDisclaimer is true, and
            // the plain sponsored string otherwise. The next line's click handler follows the same
            // check and is set to null when no disclaimer is shown.
            this.sponsoredText.setText(!((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).shouldShowDisclaimer(feedProps) ? resources.getString(R.string.instream_ad_sponsored_text) : buildDisclaimer);
            this.sponsoredText.setOnClickListener(((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).shouldShowDisclaimer(feedProps) ? new SponsorClickHandler(this, feedProps) : null);
            // The profile image is set only for an actor with a non-null name and a URI that
            // resolves; otherwise the previous image stays.
            if (!(actor == null || actor.ADk() == null)) {
                Uri uri = ActorUriResolver.getUri(actor);
                if (uri != null) {
                    this.profileImage.setImageURI(uri, CALLER_CONTEXT);
                    ((_2Fh) this.profileImage.getHierarchy()).A0J(ScaleTypeProvider.create());
                }
            }
        }
        // Same bar reset and visible container as the no-props path, applied after the sponsor
        // views are filled.
        this.handler.removeCallbacksAndMessages(null);
        this.progressBar.setMax(this.durationMs);
        this.progressBar.setProgress(0);
        this.container.setVisibility(0);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakBMRCountdownWithSponsorshipPlugin";
    }

    @Override
    public final void onPlaybackTick() {
        VideoPlayer videoPlayer = super.videoPlayer;
        if (videoPlayer != null) {
            int currentPositionMs = videoPlayer.getCurrentPositionMs();
            StoryHolder feedProps = null;
            AdBreak adBreak2 = this.adBreak;
            if (adBreak2 != null) {
                feedProps = adBreak2.feedProps;
                // When both the story and the placement qualify, the configured duration overrides
                // the one from the params on every tick, and the bar's max follows it.
                if (((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).isEligibleForConfigDuration(feedProps)) {
                    if (((AdBreakHelper) ServiceLocator2.getInstance(3, 16854, this.scopedProvider)).isPlacementEligibleForConfigDuration(this.adBreak.getPlacement())) {
                        this.durationMs = (int) ((VideoAdConfig) ServiceLocator2.getInstance(1, 16885, this.scopedProvider)).getAdBreakDurationMs();
                        this.progressBar.setMax(this.durationMs);
                    }
                }
            }
            // Whole seconds left, truncated toward zero. E.g. a duration of 15,000 and a position
            // of 4,300 give 10. A position 500 ms past the end gives 0, and 1,500 ms past gives
            // -1.
            int i = (int) (((long) (this.durationMs - currentPositionMs)) / 1000);
            if (i != this.lastSecondsShown) {
                BetterTextView betterTextView = this.countdownText;
                String valueOf = String.valueOf(i);
                betterTextView.setText(valueOf);
                ((EventBus) ServiceLocator2.getInstance(2, 24761, this.scopedProvider)).post(new CountdownTickEvent(i));
                AdBreak adBreak3 = this.adBreak;
                if (adBreak3 != null) {
                    // Records the furthest position reached in the break; the value only grows,
                    // and only on ticks where the second value changed.
                    adBreak3.adBreakStartTimeMs = Math.max(currentPositionMs, adBreak3.adBreakStartTimeMs);
                }
                this.lastSecondsShown = i;
            }
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                // Progress is clamped into 0..durationMs.
                progressBar2.setProgress(Math.min(Math.max(0, currentPositionMs), this.durationMs));
            }
            boolean shouldFade = false;
            // Fading applies unless three things hold: the countdown is marked persistent,
            // persistence is enabled, and the position is still within any configured limit. E.g.
            // with a 10,000 ms limit, the text becomes eligible to fade once the position passes
            // 10,000.
            if (!AdBreakHelper.isPersistentCountdown(feedProps) || !((VideoAdConfig) ServiceLocator2.getInstance(1, 16885, this.scopedProvider)).isCountdownPersistEnabled() || (((VideoAdConfig) ServiceLocator2.getInstance(1, 16885, this.scopedProvider)).hasCountdownPersistLimit() && currentPositionMs > ((VideoAdConfig) ServiceLocator2.getInstance(1, 16885, this.scopedProvider)).getCountdownPersistLimitMs())) {
                shouldFade = true;
            }
            // A fade starts only for visible text, with no existing animator and a position past
            // 3,000 ms. At or before 3,000 ms, hidden text is made visible and fully opaque again,
            // e.g. after seeking back.
            if (this.countdownText.getVisibility() == 0 && this.fadeAnimator == null && currentPositionMs > 3000 && shouldFade) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.countdownText, "alpha", new float[]{1.0f, 0.0f});
                this.fadeAnimator = ofFloat;
                ofFloat.setDuration(200);
                this.fadeAnimator.addListener(new FadeAnimationListener(this));
                this.fadeAnimator.start();
            } else if (this.countdownText.getVisibility() != 0 && currentPositionMs <= 3000) {
                this.countdownText.setAlpha(1.0f);
                this.countdownText.setVisibility(0);
            }
            // The next tick is queued as message 1 after 42 ms, only while the player is playing.
            if (super.videoPlayer.getPlayerState() != null && super.videoPlayer.getPlayerState().isPlayingState()) {
                this.handler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }

    /**
     * setContentView must run before the findById calls, since they search the inflated layout;
     * the handler is then subscribed through a WeakHandlerCallback.
     */
    public AdBreakBMRCountdownWithSponsorshipPlugin(Context context) {
        super(context, null, 0);
        this.handler = new PluginHandler(this);
        this.durationMs = 0;
        this.lastSecondsShown = 0;
        ScopedProvider2 scopedProvider = new ScopedProvider2(6, ServiceLocator2.get(getContext()));
        this.scopedProvider = scopedProvider;
        setContentView(R.layout.ad_break_baseline_mid_roll_countdown_with_sponsorship_plugin);
        this.container = ViewFinder.findById(this, R.id.container);
        this.countdownText = (BetterTextView) ViewFinder.findById(this, R.id.countdown_text);
        this.profileImage = (FbDraweeView) ViewFinder.findById(this, R.id.ad_break_progress_bar_sponsorship_profile_image);
        this.actname = (TextView) ViewFinder.findById(this, R.id.ad_break_actor_name);
        this.sponsoredText = (TextView) ViewFinder.findById(this, R.id.ad_break_actor_sponsored_text);
        this.progressBar = (ProgressBar) ViewFinder.findById(this, R.id.ad_break_progress_bar);
        addSubscriber(new WeakHandlerCallback(this.handler));
    }
}
