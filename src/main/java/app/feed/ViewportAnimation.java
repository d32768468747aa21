package app.feed;

import android.animation.ValueAnimator;

/** One eased turn of a 360 viewport (pan, tilt or zoom) from its value now to a target. */
public final class ViewportAnimation {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /** From and to of the running turn. */
    private final float[] range = new float[2];

    public ViewportAnimation(ViewportController controller, int axis) {
        animator.setDuration(300L);
        animator.addUpdateListener(a -> {
            float value = range[0] + (range[1] - range[0]) * a.getAnimatedFraction();
            if (axis == 0) {
                controller.lookAt(value, controller.pitch);
            } else if (axis == 1) {
                controller.lookAt(controller.yaw, value);
            } else {
                controller.setFieldOfView(value);
            }
        });
    }

    /** Eases the axis from its value now to target. */
    public void animateTo(float from, float target) {
        animator.cancel();
        range[0] = from;
        range[1] = target;
        animator.start();
    }
}
