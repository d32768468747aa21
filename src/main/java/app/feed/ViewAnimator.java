package app.feed;

import android.view.View;

/**
 * Fades one view in or out over a fixed duration through the view animations' factory. The third
 * argument says whether the view starts faded out.
 */
public final class ViewAnimator {
    public final View view;
    public final long durationMs;
    public final AnimationConfig animations;
    public boolean faded;
    /** Told when a fade ends (whether the view shows). */
    public ContentAlphaListener listener;

    public ViewAnimator(View view, long durationMs, boolean faded, AnimationConfig animations) {
        this.view = view;
        this.durationMs = durationMs;
        this.animations = animations;
        this.faded = faded;
    }

    /** Fades the view out (true) or back in (false), from the alpha it has now. */
    public void setDrawable(boolean faded) {
        this.faded = faded;
        AnimationRequest fade = animations.animate(view);
        fade.setDuration(durationMs);
        fade.setFrom(view.getAlpha());
        if (listener != null) {
            fade.animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    listener.onFadeEnd(!faded);
                }
            });
        }
        fade.setTo(faded ? 0.0F : 1.0F);
    }

    /** Fades the view in (true) or out (false). */
    public void setVisible(boolean visible) {
        setDrawable(!visible);
    }

    public void setShown(boolean shown) {
        setVisible(shown);
    }
}
