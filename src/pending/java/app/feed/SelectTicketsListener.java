/*
 * Selection callbacks for the ticket selection activity. Each one casts the section to
 * SectionState2 and checks whether its state is 2.
 */
package app.feed;

import com.facebook.events.tickets.modal.EventStartSelectTicketsActivity;

public final class SelectTicketsListener implements SelectionListener2 {
    public final EventStartSelectTicketsActivity activity;

    public SelectTicketsListener(EventStartSelectTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectionConfirmed(Object section) {
        // Only this confirm path checks for a null section before reading its state.
        SectionState2 ss = (SectionState2) section;
        if (ss != null && ss.state == 2) {
            throw null;
        }
    }

    @Override
    public final void onSelectionChanged(Object section) {
        if (((SectionState2) section).state == 2) {
            throw null;
        }
    }
}
