/*
 * Re-filters the activity's friend selector fragment with the search input's plain text after
 * every edit; the before-change and on-change callbacks stay empty.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/** Narrows the friend list to the typed text. */
public final class FriendSearchTextWatcher implements TextWatcher {
    private final EventsFriendSelectorActivity activity;

    public FriendSearchTextWatcher(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // When the activity holds no fragment yet, the edit filters nothing.
        if (activity.friendSelectorFragment != null) {
            // Reads the text from the activity's search input, not from the Editable passed in.
            activity.friendSelectorFragment.filter(activity.searchInput.getUserEnteredPlainText());
        }
    }
}
