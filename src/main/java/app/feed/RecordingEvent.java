package app.feed;

/** Posted when a screen recording ends, finished or dropped, with its result. */
public final class RecordingEvent implements Event {
    public final RecordingResult result;

    public RecordingEvent(RecordingResult result) {
        this.result = result;
    }
}
