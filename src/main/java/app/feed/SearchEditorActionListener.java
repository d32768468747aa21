package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.ui.search.SearchEditText;

/**
 * Handles editor actions from the keyboard: when the configured action is
 * triggered the keyboard is hidden and the action is consumed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int imeActionId;
    public final SearchEditText searchEditText;

    public SearchEditorActionListener(
            final int imeActionId,
            final SearchEditText searchEditText) {
        this.imeActionId = imeActionId;
        this.searchEditText = searchEditText;
    }

    @Override
    public final boolean onEditorAction(
            final TextView textView,
            final int actionId,
            final KeyEvent keyEvent) {
        boolean handled = false;
        // Only the configured action id is consumed. Any other action returns false, which leaves
        // the text view's default handling in place.
        if (actionId == imeActionId) {
            searchEditText.hideKeyboard();
            handled = true;
        }

        return handled;
    }
}
