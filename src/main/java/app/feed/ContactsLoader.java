/*
 * Issues a network-only query for the members of the composer's associated group. The answer goes
 * through a SearchResultCallback to a ContactSearchCallback, which moves the fragment's
 * sharePresenter state to LOADED or NONE. The state gates refresh, so only one load started here
 * runs at a time.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the members of the composer's group again (its picker's refresh), one load at a time. */
public final class ContactsLoader {
    public final ShareAsMessageComposerFragment fragment;
    public final GraphQueryFetcher fetcher;
    public ListenableFuture pendingLoad;
    public ContactsLoadResult state = ContactsLoadResult.NONE;

    public ContactsLoader(ShareAsMessageComposerFragment fragment, GraphQueryFetcher fetcher) {
        this.fragment = fragment;
        this.fetcher = fetcher;
    }

    public void refresh() {
        // While a load is PENDING, another refresh is ignored. Only the result callback moves the
        // state out of PENDING.
        if (state.isPending) {
            return;
        }
        state = ContactsLoadResult.PENDING;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(395);
        query.addStringVariable(fragment.associatedGroupId, 55);
        query.putIntParam(40, 81);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        // NETWORK_ONLY bypasses cached answers, so a refresh reflects the group's current members.
        request.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
        request.callerContext = CallerContext.fromClass(getClass());
        pendingLoad = GraphQLService2.toFuture(fetcher.client.service.fetch(request));
        // The callback runs on the fetcher's executor.
        Futures.addCallback(pendingLoad, new SearchResultCallback(fetcher, new ContactSearchCallback(fragment)), fetcher.executor);
    }
}
