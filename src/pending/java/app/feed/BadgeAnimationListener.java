/*
 * On each animation frame, copies a ValueAnimator's "radius" and "alpha" values into a
 * BadgableGlyphView's badge fields. It then invalidates the view so that it redraws with them.
 */
package app.feed;

import android.animation.ValueAnimator;

import com.facebook.navigation.tabbar.glyph.BadgableGlyphView;

public final class BadgeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BadgableGlyphView glyphView;

    public BadgeAnimationListener(BadgableGlyphView badgableGlyphView) {
        this.glyphView = badgableGlyphView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BadgableGlyphView badgableGlyphView = this.glyphView;
        // The animator must supply a float "radius" and an int "alpha"; a missing name or another
        // type makes the cast or unboxing fail.
        badgableGlyphView.badgeRadius = ((Float) valueAnimator.getAnimatedValue("radius")).floatValue();
        BadgableGlyphView badgableGlyphView2 = this.glyphView;
        badgableGlyphView2.badgeAlpha = ((Integer) valueAnimator.getAnimatedValue("alpha")).intValue();
        BadgableGlyphView badgableGlyphView3 = this.glyphView;
        badgableGlyphView3.invalidate();
    }
}
