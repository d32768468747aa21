package com.facebook.events.tickets.common.model;

/** The guest of one ticket: its place among the tickets of its tier and the name given for it. */
public final class EventTicketGuestModel {
    public int index;
    public String fullName;
}
