package app.feed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.facebook.lasso.R;

/**
 * A fade of one view's alpha: set the duration and the starting alpha, then setTo starts it
 * toward the end alpha. A new request on the same view cancels the one running.
 */
public final class AnimationRequest {
    public final View view;
    public final ObjectAnimator animator;
    private float from;

    AnimationRequest(View view) {
        this.view = view;
        Object running = view.getTag(R.id.photo_alpha_animator);
        if (running instanceof ObjectAnimator) {
            ((ObjectAnimator) running).cancel();
        }
        this.animator = new ObjectAnimator();
        animator.setTarget(view);
        animator.setPropertyName("alpha");
        view.setTag(R.id.photo_alpha_animator, animator);
        this.from = view.getAlpha();
    }

    public void setDuration(long durationMs) {
        animator.setDuration(durationMs);
    }

    public void setFrom(float alpha) {
        from = alpha;
        view.setAlpha(alpha);
    }

    public void setTo(float alpha) {
        animator.setFloatValues(from, alpha);
        animator.start();
    }

    /** setFrom and setTo under the names the Sutro viewer uses. */
    public void setTranslation(float alpha) {
        setFrom(alpha);
    }

    public void setAlpha(float alpha) {
        setTo(alpha);
    }
}
