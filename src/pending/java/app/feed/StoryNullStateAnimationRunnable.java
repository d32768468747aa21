/*
 * Starts a null-state view's animation with a given listener; the view's started flag makes
 * repeated runs harmless.
 */
package app.feed;

/**
 * Starts the story null state animation once.
 */
public final class StoryNullStateAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.contextualprofiles.components.header.StoryNullStateAnimationComponentSpec$1";
    public final AnimatorListenerBase listener;
    public final StoryNullStateAnimationView view;

    public StoryNullStateAnimationRunnable(StoryNullStateAnimationView storyNullStateAnimationView, AnimatorListenerBase animatorListenerBase) {
        this.view = storyNullStateAnimationView;
        this.listener = animatorListenerBase;
    }

    @Override
    public final void run() {
        StoryNullStateAnimationView storyNullStateAnimationView = this.view;
        AnimatorListenerBase animatorListenerBase = this.listener;
        // Only the first run does anything. Later runs see started already set and skip the body,
        // so this class never adds the listener twice.
        if (!storyNullStateAnimationView.started) {
            storyNullStateAnimationView.started = true;
            // Progress is reset to 0 and the listener is attached before start, so the animation
            // begins from its start and the listener receives its first callbacks. The view is
            // then invalidated to request a redraw.
            storyNullStateAnimationView.setCurrentProgress(0.0f);
            storyNullStateAnimationView.animator.addListener(animatorListenerBase);
            storyNullStateAnimationView.animator.start();
            storyNullStateAnimationView.invalidate();
        }
    }
}
