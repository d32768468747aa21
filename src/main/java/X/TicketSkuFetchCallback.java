/*
 * Turns the ticket-kind query result into TicketSku entries and records the showtime's promo. A
 * success and a failure both end in done(), which stops the timing marker, stores the list in the
 * checkout state, redraws the content view when there is one, and notifies the checkout state's
 * listeners.
 */
package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.movies.checkout.tickets.MovieCheckoutSelectTicketsFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to the ticket step's query: the showtime's ticket kinds go into the checkout state
 * and the list shows them (none when the query failed or the back end has no such showtime).
 */
public final class TicketSkuFetchCallback implements FutureCallback<GraphQLResult> {
    public final MovieCheckoutSelectTicketsFragment fragment;

    public TicketSkuFetchCallback(MovieCheckoutSelectTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // The builder starts empty, so a null showtime gives an empty list, which the list
        // component shows as no tickets.
        ImmutableList.Builder<TicketSku> skus = ImmutableList.builder();
        TreeJNI showtime = (TreeJNI) result.data;
        if (showtime != null) {
            // Entries keep the back end's order, and each starts with mQuantity 0.
            for (Object item : showtime.getListValue(TreeJNI.keyOf("ticket_skus"))) {
                TreeJNI sku = (TreeJNI) item;
                skus.add(new TicketSku(sku.getStringValue(TreeJNI.keyOf("id")), sku.getStringValue(TreeJNI.keyOf("name")),
                        sku.getStringValue(TreeJNI.keyOf("price")), sku.getIntValue(TreeJNI.keyOf("max_quantity"))));
            }
            // mPromo is replaced only when a showtime came back. On a null showtime or a failure,
            // the previous value stays.
            fragment.mCheckoutState.mPromo = showtime.getStringValue(TreeJNI.keyOf("promo"));
        }
        done(skus.build());
    }

    @Override
    public void onFailure(Throwable error) {
        done(ImmutableList.of());
    }

    private void done(ImmutableList<TicketSku> skus) {
        // The marker is stopped on both paths, so the timing ends at the answer either way.
        fragment.mPerformanceLogger.mMarker.stop();
        fragment.mCheckoutState.mTicketSkus = skus;
        // Without a content view nothing is redrawn, but the list is still stored and the
        // listeners are still told.
        if (fragment.mContentView != null) {
            MovieCheckoutSelectTicketsFragment.setupComponentTree(fragment, false);
            // showPromo runs after the tree is rebuilt, and only when a promo string is set.
            if (fragment.mCheckoutState.mPromo != null) {
                fragment.showPromo();
            }
        }
        fragment.mCheckoutState.notifyListeners();
    }
}
