/*
 * Receives the result of a one-off living-room fetch and passes its data to the
 * PendingSubscriptionState callback only when the nested object's id equals the state's pendingId.
 * On failure it clears the pending fetch first and then reports the error.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomResultCallback implements ResultCallback8 {
    public final PendingSubscriptionState state;

    public LivingRoomResultCallback(PendingSubscriptionState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null result, null data or a missing nested object is ignored without calling the
        // callback.
        if (graphQLResult != null && graphQLResult.data != null
                && ((GSTModelShape1S0000000) graphQLResult.data).AHd(851) != null
                && Objects.equal(state.pendingId.get(),
                        ((GSTModelShape1S0000000) graphQLResult.data).AHd(851).AHs(199))) {
            state.callback.onSuccess(graphQLResult.data);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        PendingSubscriptionState.clearPending(state);
        state.callback.onFailure(t);
    }
}
