/*
 * Completes a keyframes GraphQL request. Success and failure both first close the request's perf
 * marker if it is still on. Success then hands two KeyframesResult values to the load callback. A
 * null result or null data is turned into a failure, and failures are forwarded to the callback's
 * onFailure.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;

public final class GraphQLResultCallback2 implements ResultCallback8 {
    public final ResultRequest request;
    public final KeyframesLoadCallback callback;

    public GraphQLResultCallback2(ResultRequest manager, KeyframesLoadCallback keyframesLoadCallback) {
        this.request = manager;
        this.callback = keyframesLoadCallback;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        MarkerLogger markerLogger = this.request.markerLogger;
        // The empty-result path calls onFailure after this, and onFailure checks isMarkerOn again
        // before ending the marker.
        if (markerLogger.perfLogger.isMarkerOn(28508161)) {
            markerLogger.perfLogger.markerEnd(28508161, (short) 467);
        }
        if (graphQLResult == null || graphQLResult.data == null) {
            onFailure(new Throwable("Empty GraphQL results"));
            return;
        }
        // The second list goes through ImmutableStrings.copyOf with ResultRequest.KEY before
        // wrapping, while the first is wrapped as returned.
        this.callback.onLoaded(new KeyframesResult(((GSTModelShapeImpl) graphQLResult.data).getModelList(-1791517806, GSTModelShapeImpl.class, -591752438)), new KeyframesResult(ImmutableStrings.copyOf(((GSTModelShapeImpl) graphQLResult.data).getModelList(-1308756887, GSTModelShapeImpl.class, 33238985), ResultRequest.KEY)));
    }

    @Override
    public void onFailure(Throwable t) {
        MarkerLogger markerLogger = this.request.markerLogger;
        if (markerLogger.perfLogger.isMarkerOn(28508161)) {
            markerLogger.perfLogger.markerEnd(28508161, (short) 467);
        }
        this.callback.onFailure(t);
    }
}
