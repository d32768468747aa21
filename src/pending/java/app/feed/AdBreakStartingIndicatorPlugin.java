/*
 * Shows a countdown bar for an upcoming ad break on the video. startAdBreakSession looks up the
 * break for the media id, then hides the bar in full screen or starts the progress loop inline.
 * updateProgress queues handler message 1 on each pass and fills the bar from how far the player
 * position is from adBreakStartTimeMs, while hideIndicator cancels animations and drops all queued
 * messages to end the loop. showIndicator inflates the stub views first, so the container and
 * progressBar fields set in setupViews exist before they are used.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

/**
 * Shows a countdown bar before an ad break starts. Its views come from a stub that is inflated on
 * first show, so container and progressBar may still be null before that.
 */
public class AdBreakStartingIndicatorPlugin extends BasePlugin
        implements AdBreakIndicatorCallbacks, CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.AdBreakStartingIndicatorPluginWithStub";

    public AdBreakStateMachine adBreakSession;
    /**
     * Break start position in milliseconds, compared against the player position by both
     * showIndicator and updateProgress.
     */
    public int adBreakStartTimeMs;
    public ViewGroup container;
    public ProgressBar progressBar;
    public AnimatorSet showAnimators;
    public ObjectAnimator translationAnimator;
    public ObjectAnimator alphaAnimator;
    public FbTextView textView;
    /**
     * Bound to this plugin; message 1 is the progress tick that showIndicator and updateProgress
     * queue and hideIndicator clears.
     */
    public final ProgressHandler2 handler = new ProgressHandler2(this);
    /**
     * Every service lookup in this class goes through this provider.
     */
    public ScopedProvider2 injector;

    public AdBreakStartingIndicatorPlugin(Context context) {
        this(context, null, 0);
    }

    public AdBreakStartingIndicatorPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, null, 0);
        InjectorContext injectorRef = ServiceLocator2.get(getContext());
        // Built here so the services fetched later in startAdBreakSession, showIndicator and
        // updateProgress all come from the same provider.
        this.injector = new ScopedProvider2(4, injectorRef);
        setStubCallbacks(new IndicatorStateCallback(this), new IndicatorPlaybackCallback(this));
    }

    @Override
    public final void onPluginHidden() {
        // Hiding the plugin also stops the progress loop and cancels any show animation.
        hideIndicator();
    }

    @Override
    public void startAdBreakSession(RichVideoPlayerParams params, boolean isFullScreen) {
        super.startAdBreakSession(params, isFullScreen);
        GraphQLMedia media = MediaUtils.getMedia(params);
        // Short-circuit: the config flag is read only for valid media, so invalid or missing media
        // always counts as enabled.
        boolean showIndicator = !MediaUtils.isValidMedia(media) || ((VideoAdConfig) ServiceLocator2.getService(2, 16885, injector)).isIndicatorEnabled();

        if (showIndicator) {
            String videoId;
            if (media != null) {
                videoId = media.getId();
            } else {
                videoId = null;
            }
            // Without a media id the session field keeps its previous value and nothing is shown
            // or hidden.
            if (videoId != null) {
                AdBreakStateMachine sm = ((CommercialBreakInfoTracker) ServiceLocator2.getService(0, 34116, injector)).findAdBreak(videoId);
                adBreakSession = sm;

                // Full screen hides the bar. Inline starts the loop through updateProgress, which
                // hides at once if there is no player state.
                if (isFullScreen) {
                    hideIndicator();
                } else {
                    updateProgress();
                }
            }
        }
    }

    /**
     * Shows the indicator immediately when the break is already inside the countdown period.
     * Example: duration 5000 gives a 4700 ms cutoff, and diff 3000 shows at once. Otherwise it
     * fades in and slides up over 300 ms.
     */
    public void showIndicator() {
        // Any running show animation is cancelled before the stub views are touched again.
        cancelAnimations();
        inflateStub();
        container.setAlpha(0.0f);
        progressBar.setProgress(0);

        // 0 is View.VISIBLE. Alpha stays 0 until one of the two paths below sets it.
        container.setVisibility(0);

        PlayerStateProvider playerState = super.playerState;
        if (playerState != null) {
            int diff = adBreakStartTimeMs - playerState.getCurrentPositionMs();
            AdTimingPolicy policy = (AdTimingPolicy) ServiceLocator2.getService(3, 33781, injector);
            int duration = policy.getIndicatorDurationMs();

            // Strict comparison: with duration 5000, diff 4700 still takes the animated path
            // below.
            if (diff < duration - 300) {
                container.setAlpha(1.0f);
                // Queues the same tick that updateProgress reschedules, so the countdown starts
                // without waiting for the animation.
                handler.sendEmptyMessage(1);
                return;
            }
        }

        // Also taken when there is no player state.
        container.setAlpha(0.0f);
        alphaAnimator = ObjectAnimator.ofFloat(container, "alpha", new float[]{0.0f, 1.0f});
        alphaAnimator.setDuration(300);

        // The slide starts this many pixels below the resting place and ends at translationY 0.
        float startY = getResources().getDimension(R.dimen.abc_dialog_padding_material);
        translationAnimator = ObjectAnimator.ofFloat(container, "translationY", new float[]{startY, 0.0f});
        translationAnimator.setDuration(300);

        showAnimators = new AnimatorSet();
        showAnimators.playTogether(new Animator[]{alphaAnimator, translationAnimator});
        showAnimators.addListener(new IndicatorShowAnimatorListener(this));
        showAnimators.start();
    }

    /**
     * Listeners are removed after cancel, so they still get this cancel's callbacks but none from
     * a later start.
     */
    public final void cancelAnimations() {
        if (showAnimators != null) {
            showAnimators.cancel();
            showAnimators.removeAllListeners();
        }
        if (translationAnimator != null) {
            translationAnimator.cancel();
            translationAnimator.removeAllListeners();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
        }
    }

    public final void hideIndicator() {
        cancelAnimations();
        // 8 is View.GONE.
        setVisibility(8);
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        // Stops the progress loop that updateProgress reschedules.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateProgress() {
        PlayerStateProvider playerState = super.playerState;
        // At a position equal to the start time the loop continues and shows full progress, and it
        // stops only once the position passes it.
        if (playerState == null || playerState.getCurrentPositionMs() > adBreakStartTimeMs) {
            hideIndicator();
            return;
        }

        VideoAdConfig gate = (VideoAdConfig) ServiceLocator2.getService(2, 16885, injector);
        // The gate chooses a 30 ms tick when on and a 100 ms tick when off.
        long delayMs = gate.isShortIndicatorDelayEnabled() ? 30L : 100L;
        // Queued before the progress is computed, so each pass that is not hidden schedules the
        // next one.
        handler.sendEmptyMessageDelayed(1, delayMs);

        int diff = adBreakStartTimeMs - super.playerState.getCurrentPositionMs();

        AdTimingPolicy policy = (AdTimingPolicy) ServiceLocator2.getService(3, 33781, injector);
        int duration = policy.getIndicatorDurationMs();
        int period = duration - 300;

        // Integer math on the countdown period. With duration 5000 the period is 4700: diff 4700
        // gives 0, diff 2350 gives 50, diff 1000 gives 100 - 21 = 79, and diff 0 gives 100.
        int progress = 100 - (diff * 100 / period);
        // Null until the stub is inflated, so early ticks only schedule the next message.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams params) {
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.ad_break_starting_indicator_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.ad_break_starting_indicator_stub;
    }

    @Override
    public void setupViews(View view) {
        // Fills the view fields that the other methods rely on, from the view passed in by the
        // stub inflation.
        this.container = (ViewGroup) view.findViewById(R.id.ad_break_starting_indicator_container);
        this.progressBar = (ProgressBar) view.findViewById(R.id.ad_break_starting_indicator_progress_bar);

        FbTextView textView = (FbTextView) view.findViewById(R.id.ad_break_starting_indicator_text);
        this.textView = textView;
        // The text view is optional in the layout, so the label is set only when it is found.
        if (textView != null) {
            Resources resources = getContext().getResources();
            textView.setText(resources.getString(R.string.ad_break_starting_indicator));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding before the stub is inflated does nothing.
        if (this.container == null && (visibility == 8 || visibility == 4)) {
            return;
        }
        this.container.setVisibility(visibility);
    }

    @Override
    public final boolean isEnabledFor(RichVideoPlayerParams params) {
        // Always enabled; whether anything shows is decided in startAdBreakSession.
        return true;
    }

    @Override
    public String getLogContextTag() {
        // Fixed tag returned for log context.
        return "AdBreakStartingIndicatorPluginWithStub";
    }
}
