package app.feed;

/** Writes pending stories to their table and deletes them (binding 25210), through one write queue. */
public final class PendingStoryPersistence {
    public final ScopedProvider2 injectionContext;
    public final PendingStoryWriteQueue writeQueue = new PendingStoryWriteQueue();

    public PendingStoryPersistence(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(4, injector);
    }

    public static PendingStoryWriteQueue getWriteQueue(PendingStoryPersistence persistence) {
        return persistence.writeQueue;
    }

    public PendingStoryLoader getLoader() {
        return (PendingStoryLoader) ServiceLocator2.getLocal(0, 25110, injectionContext);
    }

    /** Queued behind the writes, so a story's row is deleted after its last write. */
    public void deleteStory(String sessionId, String reason) {
        ((ActivityLogger) ServiceLocator2.getLocal(1, 8790, injectionContext)).logEventWithExtra(sessionId, "PendingStoryStorePersistence", "db_delete", reason);
        PendingStoryLoader loader = getLoader();
        writeQueue.executor.execute(() -> loader.deleteRow(sessionId));
    }
}
