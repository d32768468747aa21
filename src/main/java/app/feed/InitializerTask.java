package app.feed;

/**
 * Task body scheduled by PendingStoryStoreInitializer.init(). It calls the initializer without
 * taking that instance's monitor.
 */
public final class InitializerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.publish.cache.pendingstory.PendingStoryStore$PendingStoryStoreInitializer$1";
    public final PendingStoryStoreInitializer initializer;

    public InitializerTask(PendingStoryStoreInitializer initializer) {
        this.initializer = initializer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingStoryStoreInitializer.runInitialization(this.initializer);
    }
}
