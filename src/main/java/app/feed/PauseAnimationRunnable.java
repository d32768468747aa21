/*
 * When run, pauses the controller's current animation and does nothing while none exists.
 * onAnimationRepeat posts it after a minute, and dynamic dispatch sends the call to
 * KeyframesAnimation.pause, which also unregisters an endless animation.
 */
package app.feed;

public final class PauseAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesController$1";

    public final KeyframesController controller;

    public PauseAnimationRunnable(KeyframesController keyframesController) {
        this.controller = keyframesController;
    }

    @Override
    public final void run() {
        RenderableLayer animation = this.controller.animation;
        if (animation != null) {
            animation.pause();
        }
    }
}
