package X;

import app.feed.Event;

/** The linking callback's result, posted on the application's bus; status is null when unrecognised. */
public final class LinkingResultEvent implements Event {
    public final String status;

    public LinkingResultEvent(String status) {
        this.status = status;
    }
}
