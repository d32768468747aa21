package app.feed;

/** A composer client event of one session, in the composer module. */
public final class ComposerEvent {
    public final AnalyticsEvent4 event;

    public ComposerEvent(Integer type, String sessionId) {
        this.event = new AnalyticsEvent4(ComposerEventTypes.getEventName(type));
        event.putString("pigeon_reserved_keyword_module", "composer");
        event.putString("pigeon_reserved_keyword_uuid", sessionId);
    }
}
