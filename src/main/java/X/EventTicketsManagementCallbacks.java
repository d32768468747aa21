package X;

import app.feed.ManagementCallbacks;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What the ticket management screens ask of their host activity; the list (ManagementListFragment)
 * asks it under ManagementCallbacks' names.
 */
public interface EventTicketsManagementCallbacks extends ManagementCallbacks {
    /** Shows the detail of the ticket order picked in the list. */
    void onOrderRowClicked(GSTModelShape1S0000000 orderModel);

    /** Opens the event's ticketing screen in the fragment host activity. */
    void openTargetFragment();

    /** The order a row of the list hands on. */
    @Override
    default void onDataLoaded(GSTModelShape orderModel) {
        onOrderRowClicked(orderModel);
    }

    @Override
    default void onRetryClicked() {
        openTargetFragment();
    }
}
