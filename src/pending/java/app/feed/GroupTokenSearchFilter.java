/*
 * Matches group tokens against a lower-cased query. A token passes matchesFilter only if it is a
 * SimpleGroupToken, its group id is not in mSelectedIds, and its lower-cased display name contains
 * the stored text. The data fetcher is a GroupPostFetcher obtained from the injector, and
 * filterResults returns the fetched list unchanged.
 */
package app.feed;

import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.ipc.model.FacebookProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupTokenSearchFilter implements TokenSelectionStrategy {
    public ScopedProvider2 mInjector;
    public final Set mSelectedIds;
    public volatile String mSearchText;

    @Override
    public List filterResults(List list) {
        return list;
    }

    public GroupTokenSearchFilter(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(1, injectorContext);
        this.mSelectedIds = new HashSet();
    }

    @Override
    public TypeaheadFetcher getDataFetcher() {
        return (GroupPostFetcher) ServiceLocator2.getInstance(0, 26161, this.mInjector);
    }

    @Override
    public void onQueryChanged(String query) {
        // For example, "  Book Club " becomes "book club", so a group named "My Book Club"
        // matches.
        this.mSearchText = query.trim().toLowerCase();
    }

    @Override
    public boolean isSelectedToken(ItemSelectable token) {
        // Casts without a type check, so any other token type throws ClassCastException.
        return this.mSelectedIds.contains(((SimpleGroupToken) token).getGroupId());
    }

    @Override
    public boolean matchesFilter(ItemSelectable token) {
        boolean z = false;
        if (!(token instanceof SimpleGroupToken)) {
            return false;
        }
        FacebookProfile group = ((SimpleGroupToken) token).group;
        String str = group.mDisplayName;
        // A null name is treated as "", which matches only when the search text is itself empty.
        String displayName = str == null ? "" : str;
        if (!this.mSelectedIds.contains(group.mId) && displayName.toLowerCase().contains(this.mSearchText)) {
            z = true;
        }
        return z;
    }
}
