/*
 * Callback for a paywall page query. On success, when the result's page data has a non-null ADd()
 * whose AFO(365) is true, it sends a synchronous type 0 state update with false to the stored
 * component context. The update is labelled updateShouldShowPaywall. A null result, missing data,
 * a failed check or a failure leaves the state unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPage;

public final class PaywallFetchCallback implements ResultCallback {
    public final LiveEventLogger paywallSource;
    public final ComponentContext componentContext;

    public PaywallFetchCallback(final LiveEventLogger paywallSource, final ComponentContext componentContext) {
        this.paywallSource = paywallSource;
        this.componentContext = componentContext;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a GraphQLResult, or the cast throws a ClassCastException.
        final OperationResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult != null) {
            final Object data = graphQLResult.data;
            if (data != null && ((GraphQLPage) data).ADd() != null && ((GraphQLPage) graphQLResult.data).ADd().AFO(365)) {
                final ComponentContext componentContext = this.componentContext;
                // The update is sent only while the context is attached to a component tree.
                if (componentContext.componentTree != null) {
                    componentContext.updateState(new StateUpdate(0, false), "updateState:GrootSottoPaywallPluginComponent.updateShouldShowPaywall");
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
