/*
 * Builds a single-line EditText with the search id and hint and attaches a TextWatcher. After each
 * edit it obtains message 98 with the current text as obj and sends it to the activity's message
 * handler. activityHolder must be set before the user types, since the watcher reads it on every
 * change.
 */
package common;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.feed.Component;
import app.feed.SearchActivityHolder;

import com.facebook.lasso.R;

/**
 * The search screen's top bar: a query box whose every change goes to the activity's message
 * handler as message 98 with the text.
 */
public final class SearchNavigationComponent extends Component {
    public SearchActivityHolder activityHolder;

    public SearchNavigationComponent() {
        super("SearchNavigationComponent");
    }

    @Override
    public Object createView(Context c) {
        EditText box = new EditText(c);
        box.setId(R.id.search_query);
        box.setHint(R.string.search_hint);
        box.setSingleLine(true);
        box.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and
            // left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString copies the text, so each message holds a snapshot that later edits do
                // not change; every change sends its own message.
                Message.obtain(activityHolder.activity.messageHandler, 98, s.toString()).sendToTarget();
            }
        });
        return box;
    }
}
