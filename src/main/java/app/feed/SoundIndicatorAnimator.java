/*
 * Cross-fades the spatial audio animation view and the sound toggle view through one progress
 * value from 0 to 1. Two 300 ms ObjectAnimators drive setProgress through the "progress" property,
 * one going up and one going down. The hide animator's end listener then removes the spatial view.
 */
package app.feed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

public final class SoundIndicatorAnimator {
    public float progressValue;
    public final InlineSoundTogglePlugin plugin;
    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator;
    public final AnimatorListenerAdapter hideListener;

    public SoundIndicatorAnimator(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
        // ObjectAnimator finds setProgress and getProgress by the name "progress", so renaming
        // those methods would break both animators.
        showAnimator = ObjectAnimator.ofFloat(this, "progress", new float[] {0.0F, 1.0F});
        hideAnimator = ObjectAnimator.ofFloat(this, "progress", new float[] {1.0F, 0.0F});
        hideListener = new SoundIndicatorEndListener(this);
        progressValue = 0.0F;
        showAnimator.setDuration(300L).setStartDelay(0L);
        hideAnimator.setDuration(300L);
        hideAnimator.addListener(hideListener);
    }

    public float getProgress() {
        return progressValue;
    }

    public void setProgress(float progress) {
        progressValue = progress;
        // The two alphas always sum to 1. For example, progress 0.25 gives the spatial view 0.25
        // and the toggle 0.75.
        plugin.spatialAudioAnimationView.setAlpha(progress);
        plugin.soundToggleView.setAlpha(1.0F - progress);
    }
}
