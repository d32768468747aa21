/*
 * Handles the outcome of an asynchronous GraphQL fetch. On success it walks three nested models
 * from the response data down to an intent node, and if any level is missing it logs a warning and
 * stops. A found intent is stored, with an expiry one day ahead, in a store looked up through the
 * host's scope. A failure is only logged as an error.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeStandard;

/**
 * Keeps the host logger only to reach its scope for the store lookup; the logger class also serves
 * as the log tag.
 */
public final class MibNtIntentCallback extends AbstractFutureCallback {
    public final MibProgressiveDiodeLogger host;

    public MibNtIntentCallback(MibProgressiveDiodeLogger host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        Object data = graphQLResult.data;
        GSTModelShapeStandard ntIntent = null;

        GSTModelShape1S0000000 intentContainer;
        // Each level is null-checked before the next is read, so a missing level ends in the
        // warning below rather than an exception.
        if (data != null && ((GSTModelShapeStandard) data).getChild(2150) != null) {
            intentContainer = (GSTModelShapeStandard) ((GSTModelShapeStandard) graphQLResult.data).getChild(2150)
                    .getModel(1898697489, GSTModelShapeStandard.class, 2049090352);
        } else {
            intentContainer = null;
        }

        GSTModelShape1S0000000 intentNode;
        if (intentContainer == null) {
            intentNode = null;
        } else {
            intentNode = (GSTModelShapeStandard) intentContainer
                    .getModel(-1543749266, GSTModelShapeStandard.class, -1046937881);
        }

        if (intentNode != null) {
            ntIntent = (GSTModelShapeStandard) intentNode
                    .getModel(575748917, GSTModelShapeStandard.class, 929905629);
        }

        // Returning here leaves the intent and expiry already in the store unchanged.
        if (ntIntent == null) {
            Logger2.warn(
                    MibProgressiveDiodeLogger.class,
                    "Fetch invalid nt intent");
            return;
        }

        // Uses the same locator key as MibProgressiveDiodeLogger, so the logger reads what is
        // stored here.
        MibNtIntentStore intentStore =
                (MibNtIntentStore) ServiceLocator2.get(6, 26063, host.scope);
        // Intent and expiry are written together under the store lock, so a reader never sees one
        // without the other.
        synchronized (intentStore) {
            intentStore.intent = ntIntent;
            // One day ahead: 1000 * 3600 * 24 = 86,400,000 ms, which fits in an int.
            intentStore.expiresAtMs = intentStore.clock.now() + (1000 * 3600 * 24 /* 1 day */);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Leaves the store as it was.
        Logger2.error(
                MibProgressiveDiodeLogger.class,
                "Errow when fetch nt intent",
                throwable);
    }
}
