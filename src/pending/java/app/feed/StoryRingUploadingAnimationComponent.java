/*
 * Mounts a StoryRingUploadingView and, on each mount, uses runDelayed on a looked-up dispatcher to
 * schedule a StoryRingAnimationStarter with a delay of 300. The constructor resolves the injector
 * from the given context, so the dispatcher provider exists before any mount. Equivalence depends
 * only on the class, because the component compares no fields.
 */
package app.feed;

import android.content.Context;

/* Component that mounts the story ring view and starts its uploading
 * animation shortly after it is mounted.
 */

public final class StoryRingUploadingAnimationComponent extends ComponentBase {
    public ScopedProvider2 handler;

    public StoryRingUploadingAnimationComponent(Context c) {
        super("StoryRingUploadingAnimationComponent");
        final InjectorContext serviceLocator = ServiceLocator2.get(c);
        handler = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final Integer getMountType() {
        return Constants.ORDINAL_2;
    }

    @Override
    public final Object createMountContent(Context c) {
        return new StoryRingUploadingView(c);
    }

    @Override
    public final void onMount(ComponentContext2 c, Object view) {
        // The view is passed to the starter, and the starter's own flag check stops a second mount
        // from restarting a running animation.
        StoryRingUploadingView ring = (StoryRingUploadingView) view;
        ((ActionDispatcher3) ServiceLocator2.lookup(0, 8229, handler)).runDelayed(
                new StoryRingAnimationStarter(ring),
                300L
        );
    }

    @Override
    public final int poolSize() {
        return 3;
    }

    @Override
    public final boolean canPreallocate() {
        return false;
    }

    @Override
    public final boolean isEquivalentTo(Object o) {
        return isEquivalentComponent((ComponentBase) o);
    }

    @Override
    public final boolean isEquivalentComponent(ComponentBase service) {
        // Two distinct instances of this class compare as equivalent, while null or an object of
        // another class does not.
        if (this == service) {
            return true;
        }
        if (service == null || getClass() != service.getClass()) {
            return false;
        }

        return true;
    }
}
