package X;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/** The buy flow's host: told when the buyer goes on with the guest information given. */
public interface GuestInformationListener {
    void onGuestInformationComplete(EventBuyTicketsModel model);
}
