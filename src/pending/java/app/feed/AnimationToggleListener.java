package app.feed;

import android.graphics.drawable.Animatable;
import android.view.View;

/**
 * Toggles the animation: a running animation is stopped and the container shown, otherwise the
 * container is hidden and the animation started.
 */
public final class AnimationToggleListener implements View.OnClickListener {

    public final ImageHolder holder;

    public AnimationToggleListener(ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        boolean isAnimated = false;
        // A missing controller or animatable counts as not running, so the click hides the
        // container and tries to start.
        Animatable controller = holder.controller == null ? null : holder.controller.getAnimatable();
        if (controller != null) {
            isAnimated = controller.isRunning();
        }
        if (isAnimated) {
            // Show the container and stop the animation
            holder.container.setVisibility(View.VISIBLE);

            // The animatable is fetched again and its state rechecked, so stop is only called on a
            // running animation.
            controller = holder.controller == null ? null : holder.controller.getAnimatable();
            if (controller != null && controller.isRunning()) {
                controller.stop();
            }
        } else {
            // Hide the container and start the animation
            holder.container.setVisibility(View.GONE);
            // Likewise, start is only called when the animation is not already running.
            controller = holder.controller == null ? null : holder.controller.getAnimatable();
            if (controller != null && !controller.isRunning()) {
                controller.start();
            }
        }
    }
}
