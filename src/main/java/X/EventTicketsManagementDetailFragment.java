/*
 * Inflates the order detail layout, then, once the view exists, reads the order from the fragment
 * arguments and writes its buyer into one text view and a formatted summary of its fields into the
 * other.
 */
package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.BaseFragment;
import app.feed.BundleUtil;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

/** One ticket order ("order_model" argument) of the event: its buyer, tickets, status, total and id. */
public final class EventTicketsManagementDetailFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.event_tickets_management_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TreeJNI order = (TreeJNI) BundleUtil.getModel(getArguments(), "order_model");
        TextView buyer = view.findViewById(R.id.tickets_management_detail_buyer);
        TextView details = view.findViewById(R.id.tickets_management_detail_text);
        // With no order the buyer view shows the generic error and the detail text keeps whatever
        // the layout gives it.
        if (order == null) {
            buyer.setText(R.string.generic_error_message);
            return;
        }
        buyer.setText(order.getStringValue(TreeJNI.keyOf("buyer_name")));
        // The four values go to the format string in this order: ticket count as an int, then
        // status, total and id as strings.
        details.setText(getString(R.string.event_tickets_management_order_detail,
            order.getIntValue(TreeJNI.keyOf("ticket_count")), order.getStringValue(TreeJNI.keyOf("status")),
            order.getStringValue(TreeJNI.keyOf("total")), order.getStringValue(TreeJNI.keyOf("id"))));
    }
}
