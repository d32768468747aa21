/*
 * Result callback for the dismiss flow of a suggestion card. On success it logs an "xout" event
 * for the group and then records the xout in the SuggestionShareHandler together with the Boolean
 * result; failures do nothing. The component passes the group id as contextId and the tracking
 * string as surfaceName.
 */
package app.feed;

public final class XoutCallback implements ResultCallback {
    public final Callback4 groupData;
    public final GroupsDiscoverLogger logger;
    public final int position;
    public final String surfaceName;
    public final String contextId;
    public final SuggestionShareHandler suggestionStore;

    public XoutCallback(GroupsDiscoverLogger groupsDiscoverLogger, Callback4 groupData, String contextId, String surfaceName, int position, SuggestionShareHandler suggestionShareHandler) {
        this.logger = groupsDiscoverLogger;
        this.groupData = groupData;
        this.contextId = contextId;
        this.surfaceName = surfaceName;
        this.position = position;
        this.suggestionStore = suggestionShareHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Boolean or null; any other type throws ClassCastException before
        // anything is logged.
        final Boolean bool = (Boolean)obj;
        GroupsDiscoverLogger groupsDiscoverLogger = this.logger;
        Callback4 groupData = this.groupData;
        String contextId = this.contextId;
        String surfaceName = this.surfaceName;
        // The event is logged before recordXout, so it is logged even if recording throws.
        groupsDiscoverLogger.logEvent(groupData, contextId, surfaceName, this.position, "xout", "group", null);
        this.suggestionStore.recordXout(this.contextId, this.surfaceName, this.position, this.groupData, bool);
    }

    @Override
    public final void onFailure(Throwable err) {
    }
}
