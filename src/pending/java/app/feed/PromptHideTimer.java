/*
 * Counts down the prompt's visible time with one-second ticks that do nothing. It then fades the
 * prompt's text to transparent and hands the end of the fade to FadeOutListener, which hides the
 * prompt.
 */
package app.feed;

import android.os.CountDownTimer;

public final class PromptHideTimer extends CountDownTimer {
    public final PromptShowListener listener;

    public PromptHideTimer(PromptShowListener listener, long timeToCountDown) {
        super(timeToCountDown, 1000);
        this.listener = listener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.listener.prompt.animator = this.listener.prompt.textView.animate().alpha(0.0f).setDuration(AnimationDurations.get(Constants.FADE_OUT_DURATION)).setInterpolator(AnimationType.FADE_OUT.value).setListener(new FadeOutListener(this));
        this.listener.prompt.animator.start();
    }
}
