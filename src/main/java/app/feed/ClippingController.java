package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Moves a photo between two places on screen (its thumbnail and its full-size place): the bounds
 * the drawable is drawn in and the part that shows both go from startRect to endRect. The rects
 * are screen coordinates. animator is null while nothing runs.
 */
public final class ClippingController {
    public static final long DURATION_MS = 250L;
    public final View view;
    public ValueAnimator animator;
    public ThumbnailRect startRect;
    public ThumbnailRect endRect;
    public Drawable drawable;
    /** The rect drawn now, in screen coordinates. */
    public final ThumbnailRect current = new ThumbnailRect();

    public ClippingController(View view) {
        this.view = view;
    }

    public void start(Drawable drawable, ThumbnailRect from, ThumbnailRect to, AnimatorListenerAdapter callback) {
        stop();
        this.drawable = drawable;
        this.startRect = from;
        this.endRect = to;
        setFraction(0.0F);
        final ValueAnimator clip = ValueAnimator.ofFloat(0.0F, 1.0F);
        clip.setDuration(DURATION_MS);
        clip.addUpdateListener(animation -> setFraction(animation.getAnimatedFraction()));
        // Ended first, so the callback sees no running animation.
        clip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == clip) {
                    animator = null;
                }
            }
        });
        if (callback != null) {
            clip.addListener(callback);
        }
        animator = clip;
        clip.start();
    }

    /** Stops a running animation without telling its callback; the photo stays where it is. */
    public void stop() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    private void setFraction(float fraction) {
        lerpRect(startRect.bounds, endRect.bounds, fraction, current.bounds);
        lerpRect(startRect.clipRect, endRect.clipRect, fraction, current.clipRect);
        view.invalidate();
    }

    /** out = from + (to - from) * fraction, side by side. */
    public static void lerpRect(Rect from, Rect to, float fraction, Rect out) {
        out.set(Math.round(from.left + (to.left - from.left) * fraction),
                Math.round(from.top + (to.top - from.top) * fraction),
                Math.round(from.right + (to.right - from.right) * fraction),
                Math.round(from.bottom + (to.bottom - from.bottom) * fraction));
    }
}
