/*
 * User typeahead strategy. setQuery first merges the ids from the share cache into sharedIds, then
 * asks UserTokenFetcher to fetch for the query with resultsCallback. filterResults ignores its
 * input and returns the current results list. isExcluded hides users whose id is in sharedIds, and
 * matchesQuery accepts every token.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.utils.FacecastShareCache;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UserTokenFilter implements TokenSelectionStrategy {

    /**
     * The callback is created with this during field initialisation, before the constructor body
     * runs.
     */
    public final TokenResultsCallback resultsCallback = new UserResultsCallback(this);

    public final ShareDialogListener shareDialogListener;

    public final UserTokenFetcher tokenFetcher;

    /**
     * Starts as Collections.emptyList(), so filterResults returns an empty list until this field
     * is reassigned.
     */
    public List results;

    public final Set excludedIds;

    public final Set sharedIds;

    public UserTokenFilter(InjectorContext injectorCtx, String str, APAProviderShape0S0000000 apaProvider) {
        this.shareDialogListener = new ShareDialogListener(injectorCtx);
        this.tokenFetcher = new UserTokenFetcher(apaProvider, str, new APAProviderShape0S0000000(apaProvider, 227), ContextProvider2.getContext(apaProvider));
        this.results = Collections.emptyList();
        this.excludedIds = new HashSet<>();
        // Takes a snapshot of the cache's id set at construction. Later changes reach sharedIds
        // only through setQuery.
        this.sharedIds = new HashSet<>(((FacecastShareCache) ServiceLocator2.getService(3, 26175, this.shareDialogListener.scope)).A05);
    }

    @Override
    public final TypeaheadFetcher getDataSource() {
        return this.tokenFetcher;
    }

    @Override
    public final void setQuery(String str) {
        // The merge only ever adds ids, so an id that leaves the cache stays excluded.
        for (String str2 : (Set<String>) ((FacecastShareCache) ServiceLocator2.getService(3, 26175, this.shareDialogListener.scope)).A05) {
            if (!this.sharedIds.contains(str2)) {
                this.sharedIds.add(str2);
            }
        }
        // The fetch runs after the merge, so exclusions already reflect the latest cache when
        // results arrive.
        this.tokenFetcher.fetchTokens(this.resultsCallback, str);
    }

    @Override
    public final List filterResults(List list) {
        return this.results;
    }

    @Override
    public final boolean isExcluded(ItemSelectable itemSelectable) {
        // Casts to SimpleUserToken; any other ItemSelectable throws ClassCastException.
        return this.sharedIds.contains(((SimpleUserToken) itemSelectable).A03.id);
    }

    @Override
    public final boolean matchesQuery(ItemSelectable itemSelectable) {
        // Accepts every token. Narrowing comes from the fetched results and from isExcluded.
        return true;
    }
}
