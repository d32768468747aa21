package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.BaseFragment;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.MainThreadExecutorService;
import app.feed.ServiceLocator2;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The ticket orders of one event ("event_id" argument), read from the back end: a row per order
 * (buyer, tickets, status) that opens the order's detail through the host, and a button to the
 * event's ticketing settings.
 */
public final class EventTicketsManagementFragment extends BaseFragment {
    public static final int ORDER_TYPE_TAG = -1755542034;
    public LinearLayout orderList;
    public TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_tickets_management_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderList = view.findViewById(R.id.tickets_management_order_list);
        statusText = view.findViewById(R.id.tickets_management_status);
        Button settings = view.findViewById(R.id.tickets_management_settings_button);
        settings.setOnClickListener(v -> ((EventTicketsManagementCallbacks) getActivity()).openTargetFragment());
        GraphQlQuery query = new GraphQlQuery();
        query.queryName = "EventTicketsManagementQuery";
        query.rootField = "event";
        query.putString("event_id", getArguments().getString("event_id"));
        GraphQLService2 service = GraphQLService2.getInstance(ServiceLocator2.get(requireContext()));
        Futures.addCallback(GraphQLService2.toListenable(service.execute(GraphQLRequest2.create(query))), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object event) {
                if (getView() != null) {
                    showOrders(event instanceof TreeJNI ? (TreeJNI) event : null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getView() != null) {
                    statusText.setText(R.string.generic_error_message);
                }
            }
        }, MainThreadExecutorService.getInstance());
    }

    /** A row per order of the event; a missing event or one with no orders says there are none. */
    public void showOrders(TreeJNI event) {
        orderList.removeAllViews();
        if (event == null) {
            statusText.setText(R.string.event_tickets_management_no_orders);
            return;
        }
        for (final GSTModelShape1S0000000 order : event.getTreeList(TreeJNI.keyOf("ticket_orders"), GSTModelShape1S0000000.class, ORDER_TYPE_TAG)) {
            View row = getLayoutInflater().inflate(R.layout.event_tickets_management_order_row, orderList, false);
            ((TextView) row.findViewById(R.id.tickets_management_order_buyer)).setText(order.getStringValue(TreeJNI.keyOf("buyer_name")));
            ((TextView) row.findViewById(R.id.tickets_management_order_summary)).setText(getResources().getQuantityString(
                R.plurals.event_tickets_management_order_summary, order.getIntValue(TreeJNI.keyOf("ticket_count")),
                order.getIntValue(TreeJNI.keyOf("ticket_count")), order.getStringValue(TreeJNI.keyOf("status"))));
            row.setOnClickListener(v -> ((EventTicketsManagementCallbacks) getActivity()).onOrderRowClicked(order));
            orderList.addView(row);
        }
        statusText.setText(orderList.getChildCount() == 0 ? getString(R.string.event_tickets_management_no_orders)
            : event.getStringValue(TreeJNI.keyOf("name")));
    }
}
