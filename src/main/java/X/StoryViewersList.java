package X;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.feed.ComponentContext2;
import app.feed.Section;

import com.facebook.events.messaging.UserRowModel;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.List;

/**
 * The viewers of a story as a list of rows (name over subtitle) to pick message recipients from.
 * A tap toggles the row's token and tells the listener that its user was picked or dropped; the
 * token keeps the choice, so the row shows it again when the list is mounted anew.
 */
public class StoryViewersList extends Section {
    public List viewers;
    public UserSelectionListener listener;

    public StoryViewersList() {
        super("StoryViewersList");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout list = new LinearLayout(c.androidContext);
        list.setOrientation(LinearLayout.VERTICAL);
        if (viewers == null) {
            return list;
        }
        int pad = c.resourceResolver.dipsToPixels(12);
        for (Object viewer : viewers) {
            UserRowModel row = (UserRowModel) viewer;
            SimpleUserToken token = row.userToken;
            CheckBox box = new CheckBox(c.androidContext);
            box.setText(row.subtitle == null || row.subtitle.isEmpty() ? row.name : row.name + "\n" + row.subtitle);
            box.setChecked(token.A02);
            box.setPadding(pad, pad, pad, pad);
            box.setOnClickListener(v -> {
                token.A02 = !token.A02;
                if (token.A02) {
                    listener.onUserSelected(token);
                } else {
                    listener.onUserDeselected(token);
                }
            });
            list.addView(box);
        }
        return list;
    }
}
