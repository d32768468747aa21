/*
 * Scales the label's layout width by the animated factor on every frame and maps the same factor
 * onto the container's alpha.
 */
package app.feed;

import android.animation.ValueAnimator;

/**
 * Shrinks the button text and fades the button container as the animation runs.
 */
public final class InlineButtonWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseInlineButtonPlugin owner;
    public final int width;

    public InlineButtonWidthAnimatorListener(BaseInlineButtonPlugin baseInlineButtonPlugin, int i) {
        this.owner = baseInlineButtonPlugin;
        this.width = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // For example, a 200-pixel label at factor 0.25 gets 50 pixels; the int cast truncates any
        // fraction.
        float f = ((float) this.width) * floatValue;
        BaseInlineButtonPlugin baseInlineButtonPlugin = this.owner;
        baseInlineButtonPlugin.buttonText.getLayoutParams().width = (int) f;
        BaseInlineButtonPlugin baseInlineButtonPlugin2 = this.owner;
        // Changing layout params alone does not re-measure the view, so a layout pass is
        // requested.
        baseInlineButtonPlugin2.buttonText.requestLayout();
        BaseInlineButtonPlugin baseInlineButtonPlugin3 = this.owner;
        baseInlineButtonPlugin3.buttonText.invalidate();
        BaseInlineButtonPlugin baseInlineButtonPlugin4 = this.owner;
        // Factor 1 gives full opacity and factor 0 gives 0.7, so the collapsed button stays
        // visible but dimmed.
        baseInlineButtonPlugin4.buttonContainer.setAlpha((floatValue * 0.3f) + 0.7f);
    }
}
