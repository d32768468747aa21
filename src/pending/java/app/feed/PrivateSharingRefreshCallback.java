/*
 * Saves the boolean from a private-sharing query result into PrivateSharingSettings, which it
 * looks up through the refresher's provider at call time instead of holding a reference to it.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.wem.privatesharing.util.WemPrivateSharingStateRefresher;

public final class PrivateSharingRefreshCallback implements ResultCallback {
    public final WemPrivateSharingStateRefresher refresher;

    public PrivateSharingRefreshCallback(WemPrivateSharingStateRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphResult = (GraphQLResult) result;
        // A null result or null data, and any failure, leave both the preferences and the refresh
        // time unchanged.
        if (!(graphResult == null || graphResult.data == null)) {
            boolean enabled = ((GSTModelShape1S0000000) graphResult.data).getBooleanValue(173);
            ((PrivateSharingSettings) ServiceLocator2.getFromView(1, 25057, this.refresher.provider)).saveState(enabled);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
