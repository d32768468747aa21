package app.feed;

/**
 * A scrubber drag in progress over the camera roll: while active, each item that comes into view
 * sets the scrubber's date (on the component of scrubber) and, when asked, the media ahead in the
 * drag's direction are read ahead.
 */
public final class PendingScrollRequest {
    public boolean active;
    public boolean shouldPrefetch;
    public boolean forward;
    public int prefetchCount;
    public MediaDataStore mediaDataStore;
    public ComponentContext scrubber;
}
