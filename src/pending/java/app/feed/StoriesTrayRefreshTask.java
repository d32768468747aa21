/*
 * Runnable that hands one stories tray result to the hooks, calling onStoriesLoaded before
 * onStoriesUpdated on whichever thread runs it. The result is fixed at construction, so each task
 * delivers exactly that result.
 */
package app.feed;

public final class StoriesTrayRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.fetch.BaseStoriesTrayFetchControllerHooks$2";
    public final BaseStoriesTrayFetchControllerHooks hooks;
    public final StoriesTrayResult storiesBucket;

    public StoriesTrayRefreshTask(BaseStoriesTrayFetchControllerHooks baseStoriesTrayFetchControllerHooks, StoriesTrayResult storiesTrayResult) {
        this.hooks = baseStoriesTrayFetchControllerHooks;
        this.storiesBucket = storiesTrayResult;
    }

    @Override
    public final void run() {
        this.hooks.onStoriesLoaded(this.storiesBucket);
        this.hooks.onStoriesUpdated(this.storiesBucket);
    }
}
