/*
 * Click handler that resets the owner's search bar to empty text; the search bar must be non-null
 * at click time, since it is not checked.
 */
package app.feed;

import android.view.View;

public final class SearchClearClickListener implements View.OnClickListener {
    public final FriendListFragment owner;

    public SearchClearClickListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.searchBar.setText("");
    }
}
