/*
 * Builds a vertical column whose first row is a padded text line naming the recipients, worded
 * from the count of selectedUsers and from lastSelectedName, with the mounted list component below
 * it when one is set.
 */
package X;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.Component;
import app.feed.ComponentContext2;

import com.facebook.lasso.R;

import java.util.List;

/**
 * The event messaging screen's content: who the message goes to (the last person picked and how
 * many others), above the list to pick them from.
 */
public class EventMessagingComponent extends Component {
    public String eventId;
    public String storyId;
    public Component listComponent;
    public List selectedUsers;
    public String lastSelectedName;

    public EventMessagingComponent() {
        super("EventMessagingComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView recipients = new TextView(c.androidContext);
        int pad = c.resourceResolver.dipsToPixels(12);
        recipients.setPadding(pad, pad, pad, pad);
        // A null list counts as no picks.
        int count = selectedUsers == null ? 0 : selectedUsers.size();
        // Even with picks, a null lastSelectedName falls back to the no-recipients text.
        if (count == 0 || lastSelectedName == null) {
            recipients.setText(R.string.events_messaging_no_recipients);
        } else if (count == 1) {
            recipients.setText(c.androidContext.getString(R.string.events_messaging_one_recipient, lastSelectedName));
        } else {
            // The name fills the first format argument and the count of the others fills the
            // second: with 3 picks the line names the last one picked and 2 more.
            recipients.setText(c.androidContext.getString(R.string.events_messaging_recipients, lastSelectedName, count - 1));
        }
        column.addView(recipients);
        // Without a list component the column holds only the recipients line.
        if (listComponent != null) {
            column.addView(listComponent.mountTree(c, "list"));
        }
        return column;
    }
}
