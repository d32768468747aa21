/*
 * Writes the boolean from a private-sharing query result into PrivateSharingSettings, which also
 * stamps the refresh time.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PrivateSharingStateCallback implements ResultCallback {
    public final PrivateSharingSettings settings;

    public PrivateSharingStateCallback(PrivateSharingSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphResult = (GraphQLResult) result;
        // A null result or null data writes nothing, so the stored time stays old and the next
        // isEnabled call asks again; failures are ignored the same way.
        if (!(graphResult == null || graphResult.data == null)) {
            this.settings.saveState(((GSTModelShape1S0000000) graphResult.data).getBooleanValue(173));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
