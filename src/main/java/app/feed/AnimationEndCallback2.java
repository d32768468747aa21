/*
 * Animation-end listener that re-resolves the requested animation type when the fullscreen
 * provider's animation finishes. It applies the result to the image view, refreshes the view's
 * on-screen location and redraws it.
 */
package app.feed;

public final class AnimationEndCallback2 implements AnimationEndListener {
    public final Integer animationType;
    public final AnimationConfig config;
    public final AnimatedImageView view;

    public AnimationEndCallback2(Integer animationType, AnimationConfig config, AnimatedImageView view) {
        this.animationType = animationType;
        this.config = config;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd() {
        Integer resolvedAnimation =
            AnimationImageAttachmentComponent.resolveAnimationType(animationType, config);

        // Request types other than 0, 1 or 2 resolve to null and fall back to NO_ANIMATION.
        if (resolvedAnimation == null) {
            resolvedAnimation = ComponentTypes.NO_ANIMATION;
        }

        AnimatedImageView imageView = this.view;
        imageView.animationType = resolvedAnimation;

        this.view.getLocationOnScreen(this.view.location);
        this.view.invalidate();
    }
}
