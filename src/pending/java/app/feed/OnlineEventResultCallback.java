/*
 * Handles an online-event query result by storing its nested setup model in a static field of
 * EventSetupStrings, which every reader of that field shares. A result missing its data or the
 * model leaves the old value in place, and failures are ignored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OnlineEventResultCallback extends AbstractFutureCallback {
    public final EventCreateController controller;

    public OnlineEventResultCallback(EventCreateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        OperationResult graphQLResult2 = (GraphQLResult) graphQLResult;
        if (graphQLResult2 != null && graphQLResult2.data != null && ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(1200) != null) {
            EventSetupStrings.setupModel = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(1200);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
