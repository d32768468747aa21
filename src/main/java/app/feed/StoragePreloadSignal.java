/*
 * State event marking the phase in which the storage preload has completed.
 */
package app.feed;

public final class StoragePreloadSignal implements StateEvent {
    @Override
    public final Object getPhase() {
        return FeedLoadPhase.STORAGE_PRELOAD_COMPLETED;
    }
}
