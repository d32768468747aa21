/*
 * Only afterTextChanged acts. Each edit to the search field, including clearing it, makes the
 * fragment run its filter again.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.events.invite.CaspianFriendSelectorFragment;

/** Filters the invite list as the user types. */
public final class InviteeSearchTextWatcher implements TextWatcher {
    private final CaspianFriendSelectorFragment fragment;

    public InviteeSearchTextWatcher(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The Editable passed in is not used; the fragment applies the filter itself.
        fragment.applySearchFilter();
    }
}
