package app.feed;

/**
 * A step of one fetch of a paginated list, for its log: 0 start, 1 network answer, 2 cache answer,
 * 3 interrupted, 4 cancelled, 5 rendered, 6 failed, 7 succeeded.
 */
public final class FetchResultEvent {
    public final String fetchId;
    public final Number eventType;
    public final long timestamp;
    public final int fetchedCount;
    public final String message;
    public final Throwable error;

    public FetchResultEvent(String fetchId, Number eventType, long timestamp, int fetchedCount, String message, Throwable error) {
        this.fetchId = fetchId;
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.fetchedCount = fetchedCount;
        this.message = message;
        this.error = error;
    }
}
