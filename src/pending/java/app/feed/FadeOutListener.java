/*
 * Ends the prompt's fade-out by hiding the prompt, reached through the hide timer's listener. The
 * prompt is hidden whether the fade finishes or is cancelled, so an interrupted fade still leaves
 * it hidden.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class FadeOutListener implements Animator.AnimatorListener {
    public final PromptHideTimer timer;

    public FadeOutListener(PromptHideTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WatchOnTVPrompt.hidePrompt(this.timer.listener.prompt);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        WatchOnTVPrompt.hidePrompt(this.timer.listener.prompt);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
