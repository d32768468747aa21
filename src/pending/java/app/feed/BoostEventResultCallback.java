/*
 * Handles the result of a boost query. When the response holds the needed nested tree, it reads
 * one boolean from that tree and posts BOOST_EVENT_ON or BOOST_EVENT_OFF to the result context,
 * with the same boolean as the value. Failures are ignored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BoostEventResultCallback extends AbstractFutureCallback {
    public final EventCreateController controller;
    public final ActivityResultContext resultContext;

    public BoostEventResultCallback(EventCreateController controller, ActivityResultContext resultContext) {
        this.controller = controller;
        this.resultContext = resultContext;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        OperationResult graphQLResult2 = (GraphQLResult) graphQLResult;
        // Each level is null-checked, so a missing result, missing data or missing subtree posts
        // nothing.
        if (graphQLResult2 != null && graphQLResult2.data != null && ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(917) != null) {
            this.resultContext.post(new EventActionWithValue(((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(917).getBooleanField(68) ? EventCreationAction.BOOST_EVENT_ON : EventCreationAction.BOOST_EVENT_OFF, Boolean.valueOf(((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(917).getBooleanField(68))));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
