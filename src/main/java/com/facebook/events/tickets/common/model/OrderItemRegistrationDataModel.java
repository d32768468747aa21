package com.facebook.events.tickets.common.model;

import java.util.Map;

/** The guest of each ticket ("TICKETID_INDEX"), and whether each guest's full name must be given. */
public final class OrderItemRegistrationDataModel {
    public final Map<String, EventTicketGuestModel> guests;
    public final boolean fullNameRequired;

    public OrderItemRegistrationDataModel(Map<String, EventTicketGuestModel> guests, boolean fullNameRequired) {
        this.guests = guests;
        this.fullNameRequired = fullNameRequired;
    }
}
