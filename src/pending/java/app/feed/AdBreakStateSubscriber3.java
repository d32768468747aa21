/*
 * Applies live-survey component state changes to an AdBreakPlayerPlugin. LIVE_SURVEY pauses the
 * player for the commercial break and freezes the countdown. SHOW_LIVE_SURVEY marks a live ad,
 * shrinks the container into a rounded inset during landscape live playback, and resumes playback
 * that was paused earlier. HIDE_LIVE_SURVEY clears the squeezeback flag and restores the
 * container's full layout.
 */
package app.feed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.player.RichVideoPlayer;

public final class AdBreakStateSubscriber3 extends BaseSaverSwitch {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakStateSubscriber3(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ComponentStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ComponentStateEvent componentStateEvent = (ComponentStateEvent) event;
        if (componentStateEvent.state == Constants.LIVE_SURVEY) {
            // The flag is set even when the player or state machine is missing, so a later SHOW
            // can still see it; only SHOW resets it, and only when it actually resumes.
            this.plugin.playbackDisabled = true;
            AdBreakPlayerPlugin adBreakPlayerPlugin = this.plugin;
            if (adBreakPlayerPlugin.videoPlayer != null && adBreakPlayerPlugin.stateMachine != null) {
                adBreakPlayerPlugin.videoPlayer.pauseFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
                AdBreakDelayedTaskBase countdownTimer = this.plugin.stateMachine.adBreakCountdownTimer;
                if (countdownTimer != null) {
                    // Freeze the countdown, keeping the time that was left
                    countdownTimer.paused = true;
                    countdownTimer.remainingMs = countdownTimer.endTimeMs - SystemClock.elapsedRealtime();
                    // Drops queued what-1 messages from the timer's handler, so nothing it had
                    // scheduled runs while frozen.
                    countdownTimer.handler.removeMessages(1);
                }
            }
        }
        if (componentStateEvent.state == Constants.SHOW_LIVE_SURVEY) {
            AdBreakPlayerPlugin adBreakPlayerPlugin2 = this.plugin;
            adBreakPlayerPlugin2.isLiveAd = true;
            // Orientation 2 is landscape; the inset applies only to live streams in landscape that
            // have a container and do not have inline disabled.
            if (adBreakPlayerPlugin2.container != null && adBreakPlayerPlugin2.streamingType == AdBreakType.LIVE && adBreakPlayerPlugin2.getResources().getConfiguration().orientation == 2 && !this.plugin.isInlineDisabled) {
                int i2 = DensityUtil.dpToPx(12.0f);
                ScopedProvider2 scopedProvider2 = this.plugin.injector;
                DisplayMetricsHolder displayMetrics = (DisplayMetricsProvider) ServiceLocator2.getService(20, 8988, scopedProvider2);
                double d = ((ScaleConfig) ServiceLocator2.getService(1, 16846, scopedProvider2)).scale;
                int width = displayMetrics.getWidth();
                int height = displayMetrics.getHeight();
                float f = width;
                // Fraction of the width left after the scaled ad area and a margin on both sides
                float scale = (f - (float) height * (float) d - (DensityUtil.dpToPx(12.0f) << 1)) / f;
                // A top-left pivot keeps the scaled container anchored at that corner, so the 12
                // dp translation below becomes its inset from the corner.
                this.plugin.container.setPivotX(0.0f);
                this.plugin.container.setPivotY(0.0f);
                this.plugin.container.setScaleY(scale);
                this.plugin.container.setScaleX(scale);
                View view = this.plugin.container;
                float translation = i2;
                view.setTranslationX(translation);
                this.plugin.container.setTranslationY(translation);
                AdBreakPlayerPlugin adBreakPlayerPlugin3 = this.plugin;
                int cornerRadius = DensityUtil.dpToPx(20.0f);
                // Clipping to the outline makes the 20 dp rounded corners actually cut the
                // content.
                adBreakPlayerPlugin3.container.setClipToOutline(true);
                adBreakPlayerPlugin3.container.setOutlineProvider(new RoundedCornerOutlineProvider(adBreakPlayerPlugin3, cornerRadius));
            }
            AdBreakPlayerPlugin adBreakPlayerPlugin5 = this.plugin;
            RichVideoPlayer richVideoPlayer = adBreakPlayerPlugin5.videoPlayer;
            if (richVideoPlayer != null) {
                // Squeezeback is flagged on the player whenever a player exists, even outside the
                // landscape live case.
                richVideoPlayer.setIsInSqueezebackAdBreak(true);
            }
            // Resumes only if the player is stopped and LIVE_SURVEY disabled playback; clearing
            // the flag first keeps a repeated SHOW from resuming twice.
            if (richVideoPlayer != null && adBreakPlayerPlugin5.stateMachine != null && !richVideoPlayer.isPlaying() && this.plugin.playbackDisabled) {
                this.plugin.playbackDisabled = false;
                this.plugin.stateMachine.resumeAdBreakTimer();
                this.plugin.videoPlayer.playFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
            }
        }
        if (componentStateEvent.state == Constants.HIDE_LIVE_SURVEY) {
            this.plugin.isLiveAd = false;
            RichVideoPlayer richVideoPlayer2 = this.plugin.videoPlayer;
            if (richVideoPlayer2 != null) {
                richVideoPlayer2.setIsInSqueezebackAdBreak(false);
            }
            View view = this.plugin.container;
            if (view != null) {
                // Resets every transform the SHOW branch may have applied, whether or not it did,
                // and sets both layout dimensions to -1 (MATCH_PARENT) so the container fills its
                // parent again.
                view.setScaleY(1.0f);
                this.plugin.container.setScaleX(1.0f);
                this.plugin.container.setTranslationX(0.0f);
                this.plugin.container.setTranslationY(0.0f);
                this.plugin.container.setClipToOutline(false);
                ViewGroup.LayoutParams layoutParams = this.plugin.container.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                this.plugin.container.setLayoutParams(layoutParams);
            }
        }
    }
}
