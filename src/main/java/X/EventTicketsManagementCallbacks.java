package X;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What the ticket management screens ask of their host activity. */
public interface EventTicketsManagementCallbacks {
    /** Shows the detail of the ticket order picked in the list. */
    void onOrderRowClicked(GSTModelShape1S0000000 orderModel);

    /** Opens the event's ticketing screen in the fragment host activity. */
    void openTargetFragment();
}
