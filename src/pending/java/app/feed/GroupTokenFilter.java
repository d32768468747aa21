/*
 * Selection strategy for group tokens in a typeahead. onQueryChanged stores a trimmed, lower-cased
 * query, and matchesFilter keeps a group token only if its display name contains that text and its
 * id is not already selected. filterResults returns its list unchanged. Fetching goes through a
 * TypeaheadSearchFetcher from the injector, whose query is set separately by setQuery.
 */
package app.feed;

import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.ipc.model.FacebookProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupTokenFilter implements TokenSelectionStrategy {
    public ScopedProvider2 mInjector;
    public final Set mSelectedIds;
    /**
     * Written by onQueryChanged and read by matchesFilter; onQueryChanged must run first, since
     * String.contains throws NullPointerException on a null argument.
     */
    public volatile String mSearchText;

    @Override
    public List filterResults(List list) {
        return list;
    }

    public GroupTokenFilter(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(1, injectorContext);
        this.mSelectedIds = new HashSet();
    }

    @Override
    public TypeaheadFetcher getDataFetcher() {
        return (TypeaheadSearchFetcher) ServiceLocator2.getInstance(0, 26158, this.mInjector);
    }

    /**
     * Writes the query onto the injected fetcher rather than into mSearchText, so the fetch query
     * and the local filter text are held separately.
     */
    public void setQuery(String query) {
        TypeaheadSearchFetcher typeaheadSearchFetcher = (TypeaheadSearchFetcher) ServiceLocator2.getInstance(0, 26158, this.mInjector);
        typeaheadSearchFetcher.mQuery = query;
    }

    @Override
    public void onQueryChanged(String query) {
        this.mSearchText = query.trim().toLowerCase();
    }

    @Override
    public boolean isSelectedToken(ItemSelectable token) {
        // Casts without a type check, so a token that is not a group token throws
        // ClassCastException here, while matchesFilter returns false for it.
        SimpleGroupToken groupToken = (SimpleGroupToken) token;
        return this.mSelectedIds.contains(groupToken.getGroupId());
    }

    @Override
    public boolean matchesFilter(ItemSelectable token) {
        if (!(token instanceof SimpleGroupToken)) {
            return false;
        }
        FacebookProfile group = ((SimpleGroupToken) token).group;
        String str = group.mDisplayName;
        // A null name becomes "", which contains only the empty search text, so an unnamed group
        // matches only when the query is blank.
        String displayName = str == null ? "" : str;
        return !this.mSelectedIds.contains(group.mId) && displayName.toLowerCase().contains(this.mSearchText);
    }
}
