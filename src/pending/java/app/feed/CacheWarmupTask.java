package app.feed;

public final class CacheWarmupTask implements DeferredTask {
    public final ReactionImageCache imageCache;
    public final WarmupCallback callback;

    public CacheWarmupTask(ReactionImageCache reactionImageCache, WarmupCallback warmupCallback) {
        this.imageCache = reactionImageCache;
        this.callback = warmupCallback;
    }

    /**
     * Dispatches a PRIMARY LoadEvent on the callback's controller bus. imageCache is not used
     * here.
     */
    @Override
    public final void run() {
        this.callback.host.controller.eventBus.dispatch(new LoadEvent(ComponentTypes.PRIMARY));
    }
}
