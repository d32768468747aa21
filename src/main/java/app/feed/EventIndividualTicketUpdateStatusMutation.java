/*
 * GraphQL mutation definition for updating the status of an event's individual ticket; the
 * constructor gives the base class the query name, root field and input argument name.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventIndividualTicketUpdateStatusMutation extends GraphQLMutation {

    public EventIndividualTicketUpdateStatusMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 524007265, 524007265L, false, true, 96, "EventAdminIndividualTicketUpdateStatusMutation", "update_status_event_individual_ticket", "input", false, 524007265L);
    }
}
