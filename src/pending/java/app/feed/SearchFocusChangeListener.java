/*
 * On any focus change of the watched view, whether gaining or losing focus, hides the soft
 * keyboard using the search bar's window token. It skips this when the input manager or the search
 * bar is missing.
 */
package app.feed;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final FriendListFragment owner;

    public SearchFocusChangeListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FriendListFragment friendListFragment = this.owner;
        if (friendListFragment.inputMethodManager != null && friendListFragment.searchBar != null) {
            this.owner.inputMethodManager.hideSoftInputFromWindow(this.owner.searchBar.getWindowToken(), 0);
        }
    }
}
