/*
 * On click, hides the owner's dismiss view (8 is View.GONE) and then asks the owning fragment to
 * load more items.
 */
package app.feed;

import android.view.View;

public final class FriendListDismissClickListener implements View.OnClickListener {
    public final FriendListFragment owner;

    public FriendListDismissClickListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismissView.setVisibility(8);
        FriendListFragment.loadMore(this.owner);
    }
}
