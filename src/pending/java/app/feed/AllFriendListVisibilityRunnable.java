/*
 * Flips the controller's listVisible flag on each run. When the controller holds a view, it shows
 * or hides that view to match. It then swaps in a freshly built empty-state component for the
 * ALL_FRIENDS tab, carrying the controller's user name and privacy setting. The empty state's
 * header is hidden whenever the controller's showHeader is false.
 */
package app.feed;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class AllFriendListVisibilityRunnable implements Runnable {
    public final AllFriendListFragmentHolder fragmentHolder;

    public AllFriendListVisibilityRunnable(AllFriendListFragmentHolder allFriendListFragmentHolder) {
        this.fragmentHolder = allFriendListFragmentHolder;
    }

    @Override
    public final void run() {
        AllFriendListSectionController allFriendListSectionController = this.fragmentHolder.controller;
        // The flag flips even when view is null, so two runs always return it to its starting
        // value whether or not anything is shown.
        boolean listVisible = allFriendListSectionController.listVisible ^= true;
        View view = allFriendListSectionController.view;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(listVisible ? 0 : 8);
            LithoView lithoView = this.fragmentHolder.controller.view;
            ComponentBuilderCBuilderShape2_0S0400000 builder = FriendListEmptyStateComponent.create(lithoView.componentContext);
            ((FriendListEmptyStateComponent) builder.A03).friendTab = FriendTab.ALL_FRIENDS;
            ((BitSet) builder.A00).set(1);
            ((FriendListEmptyStateComponent) builder.A03).hideHeader = !this.fragmentHolder.controller.showHeader;
            ((BitSet) builder.A00).set(0);
            allFriendListSectionController = this.fragmentHolder.controller;
            FriendListEmptyStateComponent component = (FriendListEmptyStateComponent) builder.A03;
            component.userName = allFriendListSectionController.userName;
            component.privacyEnabled = allFriendListSectionController.privacyEnabled;
            lithoView.setComponentWithoutReconciliation(builder.ACj());
        }
    }
}
