/*
 * Filters the add-friends contacts adapter whenever the search text changes. It records in
 * hasSearchText whether the field is non-empty, a flag FriendFinderScrollListener checks so it
 * does not load more pages during a search.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher8 implements TextWatcher {
    public final FriendFinderAddFriendsFragment fragment;

    public SearchTextWatcher8(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The filter is applied before the flag changes. Clearing the text runs the filter with an
        // empty value and sets hasSearchText to false.
        this.fragment.contactsAdapter.getFilter().filter(editable);
        FriendFinderAddFriendsFragment friendFinderAddFriendsFragment = this.fragment;
        boolean z = true;
        if (StringUtil.isEmpty(editable)) {
            z = false;
        }
        friendFinderAddFriendsFragment.hasSearchText = z;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
