package app.feed;

/** What happened in a groups logger event; event is its logged name. */
public enum GroupsLoggingEvent {
    CLICK("click");

    public final String event;

    GroupsLoggingEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
