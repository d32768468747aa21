/*
 * Completes a friendable-contacts fetch for the fragment. On success it sets the loaded flags,
 * filters the returned data into new FriendableContact rows, gives them to the adapter, hides the
 * loading indicator and refreshes the adapter. On failure it shows a retry error or an empty
 * state. Both paths report to FriendableContactsStats and log the first-fetch result once through
 * resultLogger, keyed by initialLoadDone.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class FriendableContactsResultCallback extends AbstractFutureCallback {
    public final FriendFinderFriendableContactsFragment fragment;

    public FriendableContactsResultCallback(FriendFinderFriendableContactsFragment friendFinderFriendableContactsFragment) {
        this.fragment = friendFinderFriendableContactsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // Only the first fetch is logged.
        boolean z = !this.fragment.initialLoadDone;
        this.fragment.initialLoadDone = true;
        this.fragment.contactsReady = true;
        this.fragment.showContent = true;
        // Null and empty results take the same path: the adapter is only refreshed, and the first
        // fetch is logged with counts 0 and 0 and the failure flag false.
        if (immutableList == null || immutableList.isEmpty()) {
            if (this.fragment.loadingIndicator != null) {
                this.fragment.loadingIndicator.hide();
            }
            FriendFinderFriendableContactsFragment.refreshAdapter(this.fragment);
            if (z) {
                this.fragment.resultLogger.logFirstFetch("FriendFinderFriendableContactsFragment", this.fragment.ciFlow.value, 0, 0, false);
            }
            FriendableContactsStats.logResults(this.fragment.stats, 0L, 0L, true);
            return;
        }
        // This size counts every returned entry, including nulls and filtered ones, and is logged
        // as the raw first-batch count beside the kept count.
        int size = immutableList.size();
        ArrayList arrayList = new ArrayList(size);
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            FriendableContactData friendableContactData = (FriendableContactData) iterator.next();
            if (friendableContactData != null) {
                String id = Long.toString(friendableContactData.getId());
                // contactIds is a fragment field that is not cleared here, so a contact added by
                // an earlier fetch is skipped when it comes back. Hidden contacts are also
                // skipped.
                if (!(this.fragment.contactIds.contains(id) || friendableContactData.hidden)) {
                    // Only contacts still marked CAN_REQUEST become rows. Example: for ids 1, 2
                    // and 3, with 2 already in contactIds and 3 hidden, only 1 is kept.
                    if (friendableContactData.friendshipStatus == GraphQLFriendshipStatus.CAN_REQUEST) {
                        arrayList.add(new FriendableContact(friendableContactData, this.fragment.suggestionSource));
                        this.fragment.contactIds.add(id);
                    }
                }
            }
        }
        // The adapter receives only this batch's kept contacts.
        this.fragment.friendableAdapter.setItems(arrayList);
        FriendableContactsStats.logResults(this.fragment.stats, arrayList.size(), 0, true);
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.hide();
        }
        FriendFinderFriendableContactsFragment.refreshAdapter(this.fragment);
        if (z) {
            this.fragment.resultLogger.logFirstFetch("FriendFinderFriendableContactsFragment", this.fragment.ciFlow.value, size, arrayList.size(), false);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // With a loading indicator present, the error shows the cant_connect string and a retry
        // listener. Without one, an empty state is shown only if no contact has been added yet.
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.showError(this.fragment.getContext().getString(R.string.cant_connect), new FriendableContactsRetryListener(this.fragment));
        } else if (this.fragment.contactIds.isEmpty()) {
            LithoView emptyStateView = this.fragment.emptyStateView;
            if (emptyStateView != null) {
                ComponentBuilderCBuilderShape2_0S0400000 builder = EmptyStateComponent.create(emptyStateView.componentContext);
                builder.ADF(EmptyStateConfig.DEFAULT, 1);
                EmptyStateClickListener clickListener = new EmptyStateClickListener(this.fragment);
                ((EmptyStateComponent) builder.A03).clickListener = clickListener;
                // Installs the default empty-state component, whose clicks go to an
                // EmptyStateClickListener for this fragment.
                emptyStateView.setComponentWithoutReconciliation(builder.ACi());
            }
            // Visibility 8 is View.GONE. It is applied even when emptyStateView is null.
            this.fragment.emptyView.setVisibility(8);
        }
        // On failure, the first fetch is logged with zero counts and the network-failure flag set
        // to true.
        boolean z = !this.fragment.initialLoadDone;
        this.fragment.initialLoadDone = true;
        if (z) {
            this.fragment.resultLogger.logFirstFetch("FriendFinderFriendableContactsFragment", this.fragment.ciFlow.value, 0, 0, true);
        }
        FriendableContactsStats.logResults(this.fragment.stats, 0L, 0L, false);
    }
}
