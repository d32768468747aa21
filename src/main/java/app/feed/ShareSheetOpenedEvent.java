package app.feed;

/** Posted on the UI event bus (EventBus3) when the reshare sheet opens. */
public final class ShareSheetOpenedEvent implements Event2 {
    @Override
    public int getTypeId() {
        return 38;
    }
}
