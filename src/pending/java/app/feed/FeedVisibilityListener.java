/*
 * Extends the feed binding callbacks. Each bind and unbind first runs the superclass handling,
 * then resolves a FeedStoryGate through the injector and queries isEnabled.
 */
package app.feed;

public final class FeedVisibilityListener extends FeedBindingListener {

    /**
     * Created from the injector context in the constructor; both callbacks look the gate up
     * through it on each call.
     */
    public ScopedProvider2 injector;

    public FeedVisibilityListener(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
    @Override
    public final void onStoryBound(ViewabilityResult viewabilityResult, FeedStoryMutator feedStoryMutator) {
        super.onStoryBound(viewabilityResult, feedStoryMutator);
        ((FeedStoryGate) ServiceLocator2.getInstance(0, 16501, this.injector)).isEnabled();
    }

    @Override
    public final void onStoryUnbound(ViewabilityResult viewabilityResult, FeedStoryMutator feedStoryMutator) {
        super.onStoryUnbound(viewabilityResult, feedStoryMutator);
        ((FeedStoryGate) ServiceLocator2.getInstance(0, 16501, this.injector)).isEnabled();
    }

}
