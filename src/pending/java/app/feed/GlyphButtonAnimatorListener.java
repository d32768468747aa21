/*
 * Animation listener for the glyph button. When an animation ends or is cancelled, it sets the
 * button's visibility override to 8 (View.GONE) and restores full alpha; start and repeat do
 * nothing.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.video.tv.ui.TVGlyphButton;

public final class GlyphButtonAnimatorListener implements Animator.AnimatorListener {
    public final TVGlyphButton button;

    public GlyphButtonAnimatorListener(TVGlyphButton tVGlyphButton) {
        this.button = tVGlyphButton;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel does the same cleanup as end, so an interrupted animation leaves the button in
        // the same state as a finished one.
        TVGlyphButton.setVisibilityOverride(this.button, 8);
        this.button.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TVGlyphButton.setVisibilityOverride(this.button, 8);
        this.button.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
