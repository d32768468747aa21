/*
 * Inflates one order row of the ticket management list from eventModel, which must be set before
 * the row is built. The row shows the buyer's name and a plural summary of ticket_count and the
 * order's status. When allCheckedIn is set, the status is first wrapped in the checked-in string.
 * Tapping the row hands the same model to callbacks.onDataLoaded.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

/**
 * One ticket order of the management list: its buyer, its tickets and status (checked in when all
 * its tickets are); a tap hands the order to the host (ManagementCallbacks).
 */
public class ManagementListProps extends UiComponent {
    public GSTModelShape eventModel;
    public boolean allCheckedIn;
    public ManagementCallbacks callbacks;

    public ManagementListProps() {
        super("EventTicketsManagementListItem");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View row = LayoutInflater.from(c.androidContext).inflate(R.layout.event_tickets_management_order_row, null);
        // The count picks the plural form and is also the first format argument, with the status
        // as the second.
        int count = eventModel.getIntValue(TreeJNI.keyOf("ticket_count"));
        String status = eventModel.getStringValue(TreeJNI.keyOf("status"));
        if (allCheckedIn) {
            status = c.androidContext.getString(R.string.event_ticket_management_checked_in, status);
        }
        ((TextView) row.findViewById(R.id.tickets_management_order_buyer)).setText(eventModel.getStringValue(TreeJNI.keyOf("buyer_name")));
        ((TextView) row.findViewById(R.id.tickets_management_order_summary)).setText(
            c.androidContext.getResources().getQuantityString(R.plurals.event_tickets_management_order_summary, count, count, status));
        // callbacks is read when the row is tapped, not when it is built, so it only needs to be
        // set by the time of the tap.
        row.setOnClickListener(v -> callbacks.onDataLoaded(eventModel));
        return row;
    }
}
