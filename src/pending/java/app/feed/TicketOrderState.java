/*
 * Mutable ticket order state. It starts with no accepted policies, an empty promo code and payment
 * method id, and an event id of -1. Ticket count starts at 0, and the discount and terms start
 * null.
 */
package app.feed;

import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;

import java.util.HashSet;
import java.util.Set;

public final class TicketOrderState {
    public Set acceptedPolicies;
    public long eventId;
    public EventBuyTicketsDiscountModel eventTicketDiscountModel;
    public String paymentMethodId;
    public String promoCode;
    public int ticketCount;
    public EventTicketPaymentTermsAndPolicyParcelable termsAndPolicies;

    public TicketOrderState() {
        this.acceptedPolicies = new HashSet();
        this.promoCode = "";
        this.eventId = -1;
        this.paymentMethodId = "";
    }
}
