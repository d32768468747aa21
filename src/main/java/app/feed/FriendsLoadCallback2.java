/*
 * Takes the friend list loaded for the inclusion/exclusion screen, turns each User into a
 * SimpleUserToken and caches them on the controller. It then rebuilds the list sections,
 * preselects the first section and resets the search view. onFailure is empty, so a failed load
 * leaves the list as it was.
 */
package app.feed;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FriendsLoadCallback2 extends GraphQLResultCallback {
    public final AudiencePickerInclusionExclusionFragment controller;

    public FriendsLoadCallback2(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(final Throwable t) {
    }

    @Override
    public final void onSuccess(final Object o) {
        final List list = (List)o;
        // If the controller has no pending future or no search field, the whole result is dropped
        // and the cached users and sections stay untouched.
        if (this.controller.pendingFuture != null && this.controller.searchEditText != null) {
            final ArrayList cachedUsers = new ArrayList();
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                cachedUsers.add(new SimpleUserToken(TokenAdapterFactory.adapt((User)iterator.next())));
            }
            this.controller.cachedUsers = (ArrayList<SimpleUserToken>) cachedUsers;
            System.out.println("loaded");
            System.out.println(this.controller.cachedUsers == null);
            if (this.controller.cachedUsers != null) {
                System.out.println(this.controller.cachedUsers.size());
            }
            this.controller.listAdapter.setSections(AudiencePickerInclusionExclusionFragment.buildSections(this.controller, this.controller.cachedUsers));
            // Every token of the first section is added to selectedTokens, so those rows start
            // selected. This requires buildSections to return at least one section.
            this.controller.selectedTokens.addAll(((TokenSection) this.controller.listAdapter.sections.get(0)).getTokens());
            AudiencePickerInclusionExclusionFragment.resetSearchView(this.controller);
        }
    }
}
