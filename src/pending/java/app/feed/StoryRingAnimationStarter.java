/*
 * Starts a story ring's uploading animation at most once per flag: if the view is not already
 * animating, it sets the flag, resets the progress to 0, starts the animator and requests a
 * redraw.
 */
package app.feed;

public final class StoryRingAnimationStarter implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.contextualprofiles.components.header.StoryRingUploadingAnimationComponentSpec$1";
    public final StoryRingUploadingView view;

    public StoryRingAnimationStarter(final StoryRingUploadingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        StoryRingUploadingView ring = this.view;
        // Because of the animating flag, further runs, such as those scheduled by later mounts, do
        // nothing while the flag stays set.
        if (!ring.animating) {
            ring.animating = true;
            ring.setCurrentProgress(0.0F);
            ring.animator.start();
            ring.invalidate();
        }
    }
}
