/*
 * Runs three seconds after an overlay toggle. If the label is still visible, it animates a factor
 * from 1 to 0 over 200 ms, which InlineButtonWidthAnimatorListener uses to shrink the label.
 * Nothing happens if setupViews has not set the label yet or the label is hidden.
 */
package app.feed;

import android.animation.ValueAnimator;

/**
 * Flip the button to a minimal form factor.
 */
public final class InlineButtonCollapseRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.BaseInlineButtonPlugin$1";
    public final BaseInlineButtonPlugin button;

    public InlineButtonCollapseRunner(BaseInlineButtonPlugin baseInlineButtonPlugin) {
        this.button = baseInlineButtonPlugin;
    }

    @Override
    public final void run() {
        if (this.button.buttonText != null && this.button.buttonText.getVisibility() == 0) {
            BaseInlineButtonPlugin baseInlineButtonPlugin = this.button;
            // The width is captured once at the start, so every frame scales from this fixed width
            // and not from the shrinking one.
            int width = baseInlineButtonPlugin.buttonText.getWidth();
            ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);

            ofFloat.setDuration(200);
            ofFloat.addUpdateListener(new InlineButtonWidthAnimatorListener(baseInlineButtonPlugin, width));
            ofFloat.start();
        }
    }
}
