package app.feed;

/** Marker of the observers of a file sync. */
public interface SyncObserver {
}
