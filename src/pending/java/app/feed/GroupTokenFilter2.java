/*
 * Group typeahead strategy. Its data source is the GroupCountFetcher from the service locator.
 * setQuery normalises the query text. matchesQuery accepts a SimpleGroupToken whose display name
 * contains the query, ignoring case, and whose profile id is not in selectedIds. filterResults
 * returns its input unchanged.
 */
package app.feed;

import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.ipc.model.FacebookProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupTokenFilter2 implements TokenSelectionStrategy {

    /**
     * volatile makes a query written by setQuery visible to matchesQuery even when the two run on
     * different threads.
     */
    public volatile String query;

    public ScopedProvider2 scope;

    public final Set selectedIds;

    public GroupTokenFilter2(InjectorContext injectorCtx) {
        this.scope = new ScopedProvider2(1, injectorCtx);
        this.selectedIds = new HashSet<>();
    }

    @Override
    public final TypeaheadFetcher getDataSource() {
        return (GroupCountFetcher) ServiceLocator2.getService(0, 26163, this.scope);
    }

    @Override
    public final void setQuery(String str) {
        // The query is trimmed and lower-cased, so "  Book Club " becomes "book club". A null
        // argument throws NullPointerException.
        this.query = str.trim().toLowerCase();
    }

    @Override
    public final boolean isExcluded(ItemSelectable itemSelectable) {
        // Only SimpleGroupToken is accepted; any other ItemSelectable throws ClassCastException.
        return this.selectedIds.contains(((SimpleGroupToken) itemSelectable).A0A());
    }

    @Override
    public final boolean matchesQuery(ItemSelectable itemSelectable) {
        if (itemSelectable instanceof SimpleGroupToken) {
            FacebookProfile facebookProfile = ((SimpleGroupToken) itemSelectable).A00;
            String str = facebookProfile.mDisplayName;
            // A missing display name counts as "", which contains only the empty query. For
            // example, with query "book" it does not match.
            if (str == null) {
                str = "";
            }
            // setQuery must run first. Until then query is null, and contains(null) throws
            // NullPointerException.
            if (!this.selectedIds.contains(facebookProfile.mId) && str.toLowerCase().contains(this.query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List filterResults(List list) {
        return list;
    }
}
