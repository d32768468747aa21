/*
 * Pages a profile's feed items from a GraphQL query into a list adapter and renders each item with
 * an item component. The constructor fetches the first page at once. loadPage guards with the
 * shared loading flag and routes the response to ProfileFeedResponseHandler, which appends the
 * items, saves the next cursor, and clears loading and the refresh spinner.
 */
package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class ProfileFeedAdapter extends BasePagedAdapter {
    public final String profileId;

    public ProfileFeedAdapter(
            final String profileId,
            final ExecutorBundle2 executorBundle,
            final ComponentContext2 componentContext,
            final SwipeRefreshLayout swipeRefreshLayout) {
        super(executorBundle, componentContext, swipeRefreshLayout);
        this.profileId = profileId;
        // Starts the first fetch, with no cursor, during construction.
        loadPage(null);
    }

    @Override
    public void bindViewHolder(final ViewHolderBase viewHolder, final int position) {
        final ComponentViewHolder componentViewHolder = (ComponentViewHolder) viewHolder;
        final LithoView lithoView = componentViewHolder.lithoView;
        final ComponentBuilderCBuilderShape1_0S0400000 builder =
                ItemComponentFactory.create(componentContext);
        builder.ADY(((GSTModelShape1S0000000) items.get(position)).AHr(98));

        lithoView.setComponentWithoutReconciliation(builder.ACv());
    }

    @Override
    public void loadPage(final String cursor) {
        // Only one request runs at a time. A call made while loading is set is dropped, not
        // queued, until the handler clears the flag on a result or a failure.
        if (loading) {
            return;
        }

        loading = true;
        final ExecutorBundle2 bundle = this.executorBundle;
        final String profileId = this.profileId;
        final ProfileFeedResponseHandler responseHandler =
                new ProfileFeedResponseHandler(this);

        final GQSQStringShape0S0000000 query =
                new GQSQStringShape0S0000000(367);
        query.A0E(bundle.requestQueue.get(), 8);
        query.A0F(profileId, 27);
        // A null cursor adds no paging variable, as on the constructor's first call.
        if (cursor != null) {
            query.A0F(cursor, 33);
        }

        final GraphQLRequest2 request =
                GraphQLRequest2.create(query);
        request.setCachePolicy(
                FetchPolicy2.NETWORK_ONLY);

        // The request's result future is wired to responseHandler through a forwarding callback
        // that runs on bundle.executor.
        FutureCallbacks.addCallback(bundle.resultQueue.execute(request),
                new ResultForwardingCallbackThree(bundle, responseHandler), bundle.executor);
    }
}
