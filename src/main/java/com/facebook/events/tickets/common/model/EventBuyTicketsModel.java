/*
 * Holds one ticket purchase in progress: the event id, the chosen tiers and the registration
 * model, each set once in the constructor.
 */
package com.facebook.events.tickets.common.model;

import java.util.List;

/** A ticket purchase under way: the event, the tiers taken and the event's registration. */
public final class EventBuyTicketsModel {
    public final String eventId;
    public final List<EventTicketTierModel> tiers;
    public final EventBuyTicketsRegistrationModel registrationModel;

    public EventBuyTicketsModel(String eventId, List<EventTicketTierModel> tiers, EventBuyTicketsRegistrationModel registrationModel) {
        // The tier list is kept as the same object the caller passed, so later changes to that
        // list show up here.
        this.eventId = eventId;
        this.tiers = tiers;
        this.registrationModel = registrationModel;
    }

    public List<EventTicketTierModel> getTiers() {
        return tiers;
    }

    public EventBuyTicketsRegistrationModel getRegistrationModel() {
        return registrationModel;
    }
}
