package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Moves a photo between two places on screen for the Sutro photo viewer: the drawable's bounds
 * (targetRect) and the part that shows (sourceRect) both go from one ImageBounds to the other, in
 * screen coordinates. The legacy animator (for older, slower devices) moves the bounds only and
 * shows the whole drawable. drawable stays set until the view's drawable is cleared.
 */
public final class ClippingAnimator {
    public static final long DURATION_MS = 250L;
    public final View view;
    public final boolean legacy;
    public Drawable drawable;
    public ImageBounds from;
    public ImageBounds to;
    private float fraction;
    private Animator running;

    public ClippingAnimator(View view, boolean legacy) {
        this.view = view;
        this.legacy = legacy;
    }

    /** The bounds drawn now. */
    public ImageBounds getBounds() {
        Rect target = new Rect();
        Rect source = new Rect();
        ClippingController.lerpRect(from.targetRect, to.targetRect, fraction, target);
        ClippingController.lerpRect(legacy ? from.targetRect : from.sourceRect, legacy ? to.targetRect : to.sourceRect, fraction, source);
        return new ImageBounds(target, source);
    }

    public void animate(Drawable drawable, ImageBounds from, ImageBounds to, Animator.AnimatorListener listener) {
        cancel();
        this.drawable = drawable;
        this.from = from;
        this.to = to;
        this.fraction = 0.0F;
        ValueAnimator move = ValueAnimator.ofFloat(0.0F, 1.0F);
        move.setDuration(DURATION_MS);
        move.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            view.invalidate();
        });
        start(move, listener);
    }

    /**
     * Brings the view's own transform back: scale to scale around (centre, pivotY), no
     * translation; the larger speed, the quicker (1000 / speed ms).
     */
    public void animate(float scale, float pivotY, float speed, Animator.AnimatorListener listener) {
        view.setPivotX(view.getWidth() * 0.5F);
        view.setPivotY(pivotY);
        AnimatorSet back = new AnimatorSet();
        back.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0.0F), ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0F));
        back.setDuration((long) (1000 / speed));
        if (listener != null) {
            back.addListener(listener);
        }
        back.start();
    }

    private void start(Animator animator, Animator.AnimatorListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (running == animation) {
                    running = null;
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        running = animator;
        animator.start();
    }

    /** Stops a running move without telling its listener. */
    public void cancel() {
        Animator animator = running;
        running = null;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /** Draws the drawable where it is now; translated by the view's position on screen. */
    void draw(android.graphics.Canvas canvas, int[] location) {
        if (drawable == null || from == null) {
            return;
        }
        ImageBounds now = getBounds();
        canvas.save();
        canvas.translate(-location[0], -location[1]);
        canvas.clipRect(now.sourceRect);
        drawable.setBounds(now.targetRect);
        drawable.draw(canvas);
        canvas.restore();
    }
}
