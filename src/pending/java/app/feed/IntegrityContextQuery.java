/*
 * Builds the GraphQL call for one integrity-context fetch from the values fixed at construction.
 * createQuery packs the context and session ids into a call input, adds the feed tracking and
 * entrypoint only when present, and wraps that input with client parameters from the provider into
 * the returned query string object.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class IntegrityContextQuery extends GraphQLQueryBase {
    public final String clientEntrypoint;
    public final String contextId;
    public final ArrayNode feedTracking;
    public final ClientIdProvider queryParams;
    public final String sessionId;

    @Override
    public final GraphQlQuery createQuery() {
        String contextId = this.contextId;
        String sessionId = this.sessionId;
        String clientEntrypoint = this.clientEntrypoint;
        ArrayNode feedTracking = this.feedTracking;
        ClientIdProvider queryParams = this.queryParams;
        // The numeric arguments here and below are slot identifiers of the generated GraphQL
        // shapes, and each call must keep its own pairing.
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(136);
        callInput.A0G(contextId, 74);
        callInput.A0G(sessionId, 35);
        // Optional inputs are left out entirely when null. The tracking array is sent as its JSON
        // text.
        if (feedTracking != null) {
            callInput.A0A("feed_tracking", feedTracking.toString());
        }
        if (clientEntrypoint != null) {
            callInput.A0A("client_entrypoint", clientEntrypoint);
        }
        GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(6);
        queryString.A0E(callInput, 10);
        // The provider is asked again on every createQuery call, so each built query carries
        // freshly provided parameters.
        queryString.A0E(queryParams.provide(), 8);
        return queryString;
    }

    public IntegrityContextQuery(String contextId, String sessionId, String clientEntrypoint, ArrayNode feedTracking, ClientIdProvider queryParams) {
        this.contextId = contextId;
        this.sessionId = sessionId;
        this.clientEntrypoint = clientEntrypoint;
        this.feedTracking = feedTracking;
        this.queryParams = queryParams;
    }
}
