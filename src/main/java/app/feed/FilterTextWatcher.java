package app.feed;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Requeries the single friend selector's friends as its filter text changes: the friends whose names
 * hold the text, or all friends for no text.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final FriendSingleSelectorFragment fragment;

    public FilterTextWatcher(FriendSingleSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        fragment.filterText = text.toString();
        Uri uri = text.length() > 0 ? Uri.withAppendedPath(FriendsContract.SEARCH_URI, text.toString()) : FriendsContract.CONTENT_URI;
        fragment.queryHandler.startQuery(1, null, uri, ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
