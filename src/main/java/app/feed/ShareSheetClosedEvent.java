package app.feed;

/** Posted on the UI event bus (EventBus3) once when the reshare sheet closes. */
public final class ShareSheetClosedEvent implements Event2 {
    @Override
    public int getTypeId() {
        return 39;
    }
}
