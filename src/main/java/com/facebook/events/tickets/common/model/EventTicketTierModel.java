package com.facebook.events.tickets.common.model;

/** One ticket tier of an order: which ticket, how many the buyer takes, and whether each needs its guest's details. */
public final class EventTicketTierModel {
    public final String ticketId;
    public final String name;
    public final int quantity;
    public final boolean requiresGuestInfo;

    public EventTicketTierModel(String ticketId, String name, int quantity, boolean requiresGuestInfo) {
        this.ticketId = ticketId;
        this.name = name;
        this.quantity = quantity;
        this.requiresGuestInfo = requiresGuestInfo;
    }
}
