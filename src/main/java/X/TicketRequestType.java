package X;

/** The keys of the ticket step's back-end requests (one pending request each). */
public enum TicketRequestType {
    FETCH_TICKET_SKUS
}
