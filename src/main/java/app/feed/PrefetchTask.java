package app.feed;

/** Registers a paginated list (its id and lifecycle handler) with the tree's prefetcher. */
public final class PrefetchTask implements Runnable {
    public final Prefetcher prefetcher;
    public final String listId;
    public final ComponentEvent lifecycleHandler;

    public PrefetchTask(Prefetcher prefetcher, String listId, ComponentEvent lifecycleHandler) {
        this.prefetcher = prefetcher;
        this.listId = listId;
        this.lifecycleHandler = lifecycleHandler;
    }

    @Override
    public void run() {
        prefetcher.register(listId, lifecycleHandler);
    }
}
