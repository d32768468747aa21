/*
 * Feeds a query result into a BooleanStateTracker. The result's boolean field replaces
 * tracker.enabled only when the two differ, and the tracker's listener hears only a change to
 * true. Failures, null results and results without data leave the tracker as it is.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BooleanStateResultCallback implements ResultCallback8 {
    public final BooleanStateTracker tracker;

    public BooleanStateResultCallback(BooleanStateTracker booleanStateTracker) {
        this.tracker = booleanStateTracker;
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult == null || (gSTModelShape1S0000000 = (GSTModelShape1S0000000) graphQLResult.data) == null) {
            return;
        }
        boolean booleanValue = gSTModelShape1S0000000.getBooleanValue(1812307507);
        BooleanStateTracker stateTracker = this.tracker;
        // Comparing first turns repeated identical results into no-ops, so the listener fires once
        // per false-to-true transition, not on every true result.
        if (booleanValue != stateTracker.enabled) {
            stateTracker.enabled = booleanValue;
            if (booleanValue) {
                TrueStateListener listener = stateTracker.listener;
                if (listener != null) {
                    listener.onTrueStateReached();
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
