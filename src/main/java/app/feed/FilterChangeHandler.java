/*
 * Logs a filter click and re-renders the ticket management list with the status filter the user
 * picked. ManagementListFragment creates one handler per fragment and registers it on the
 * selection header. Each call logs a CLICK action for the fragment's event, stores the new filter
 * on the fragment and rebuilds the fragment's Litho root from the updated state.
 */
package app.feed;

import X.EventsLoggingParams;
import X.EventsLoggingParamsBuilder;

import com.facebook.events.logging.EventsActionsLogger;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class FilterChangeHandler implements FilterChangeListener {
    public final ManagementListFragment fragment;

    public FilterChangeHandler(ManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFilterChanged(FilterOption filterOption) {
        ManagementListFragment listFragment = fragment;
        EventsTicketLogger ticketLogger = listFragment.ticketLogger;
        EventsLoggingParamsBuilder builder = EventsTicketLogger.newEventBuilder(listFragment.eventId);
        builder.setDocId("2323908507675586");
        builder.setEventName("event_tickets_management_filter_changed");
        builder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        builder.setActionTarget(GraphQLEventsLoggerActionTarget.SELF_SERVE_ADMIN_ORDERS_FILTER);
        builder.setActionSurface(GraphQLEventsLoggerActionSurface.SELF_SERVE_ADMIN);
        EventsLoggingParams logEvent = builder.build();
        ((EventsActionsLogger) ServiceLocator2.getService(0, 41099, ticketLogger.loggerScope)).logAction(logEvent);
        // The log is sent before any fragment state changes, so it records the click even if the
        // rebuild below fails.
        ManagementListFragment changedFragment = fragment;
        // The cast relies on the header only offering StatusFilter options, which onViewCreated
        // sets from StatusFilter.ALL.getAll(). The filter must be stored before the next line,
        // because createRootComponent and ManagementSectionFactory read it from the fragment.
        changedFragment.statusFilter = (StatusFilter) filterOption;
        changedFragment.lithoView.setComponentWithoutReconciliation(ManagementListFragment.createRootComponent(changedFragment));
        // sectionsLoggerHolder is only assigned in onCreate when the host's dataProps is non-null,
        // and this call needs it to be set.
        fragment.sectionsLoggerHolder.setVisible(false);
    }
}
