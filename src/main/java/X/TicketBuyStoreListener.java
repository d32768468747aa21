package X;

import app.feed.ComponentContext2;

import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;

/** Binds the guest information screen's sticky bar again each time the purchase changes. */
public final class TicketBuyStoreListener {
    public final EventGuestInformationFragment fragment;
    public final ComponentContext2 context;

    public TicketBuyStoreListener(EventGuestInformationFragment fragment, ComponentContext2 context) {
        this.fragment = fragment;
        this.context = context;
    }

    public void onStoreChanged() {
        EventGuestInformationFragment.bindTicketGuestComponent(fragment, context);
    }
}
