/*
 * Receives the outcome of hiding a suggested story. The cross-button handler of
 * GroupsMultiSuggestionsHscrollItemComponent creates it and passes the same share handler as
 * hider. On success it logs an "xout" event for the story and position, then passes the returned
 * Boolean on. Failures are dropped.
 */
package app.feed;

public final class HideSuggestionCallback implements ResultCallback {

    public final GroupsDiscoverLogger logger;

    public final Callback4 trackingData;

    public final String storyId;

    public final int position;

    public final SuggestionShareHandler hider;

    public HideSuggestionCallback(GroupsDiscoverLogger logger, Callback4 callback, String id, int position, SuggestionShareHandler hider) {
        this.logger = logger;
        this.trackingData = callback;
        this.storyId = id;
        this.position = position;
        this.hider = hider;
    }

    @Override
    public final void onSuccess(Object object) {
        Boolean hidden = (Boolean) object;
        logger.logEvent(trackingData, storyId, null, position, "xout", "group", null);
        hider.onSuggestionHidden(storyId, null, position, trackingData, hidden);
    }

    @Override
    public final void onFailure(Throwable throwable) {}
}
