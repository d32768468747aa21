package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The header over an event's ticket orders: which orders show (the status filter's choice, and the
 * buyers searched for). While the search field has the focus it asks for a buyer's name.
 */
public class ManagementHeaderProps extends UiComponent {
    public final Context androidContext;
    public String eventId;
    public String queryString;
    public boolean searchFocused;
    public StatusFilter statusFilter;

    public ManagementHeaderProps(Context context) {
        super("EventTicketsManagementHeader");
        this.androidContext = context;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView header = new TextView(c.androidContext);
        header.setId(R.id.tickets_management_list_header);
        int padding = Math.round(12 * c.androidContext.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        String filter = c.androidContext.getString((statusFilter == null ? StatusFilter.ALL : statusFilter).getLabelRes());
        if (queryString != null && !queryString.isEmpty()) {
            header.setText(c.androidContext.getString(R.string.event_ticket_management_header_search, filter, queryString));
        } else if (searchFocused) {
            header.setText(R.string.event_ticket_management_search_hint);
        } else {
            header.setText(c.androidContext.getString(R.string.event_ticket_management_header, filter));
        }
        return header;
    }
}
