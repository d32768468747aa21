/*
 * Receives the null-state fetch result, pulls the model out of a nested node in the response and,
 * when present, stores it on the controller and renders it. Errors are ignored and the
 * controller's model stays as it was.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.google.common.util.concurrent.ListenableFuture;

public final class NullstateFetchCallback extends AbstractFutureCallback {
    public final LivingRoomNullstateController controller;

    public NullstateFetchCallback(LivingRoomNullstateController livingRoomNullstateController) {
        this.controller = livingRoomNullstateController;
    }

    @Override // app.feed.AbstractFutureCallback
    public final void onError(Throwable t) {
    }

    @Override // app.feed.AbstractFutureCallback
    public final void onResult(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // A null result, null data, or a missing top-level node ends the callback.
        if (graphQLResultHolder == null || graphQLResultHolder.data == null || ((GraphServiceModel) graphQLResultHolder.data).getTreeField(861) == null) {
            return;
        }
        // The check reads the controller's current pendingFetch, so a null or cancelled one
        // discards this result.
        ListenableFuture listenableFuture = this.controller.pendingFetch;
        if (listenableFuture != null) {
            if (listenableFuture.isCancelled()) {
                return;
            }
            GraphServiceModel graphServiceModel = (GraphServiceModel) ((GraphServiceModel) graphQLResultHolder.data).getTreeField(861).getTypedField(418688340, GraphServiceModel.class, -1692131475);
            // A missing nested node leaves the controller's model unchanged.
            if (graphServiceModel != null) {
                LivingRoomNullstateController livingRoomNullstateController = this.controller;
                // The extracted value replaces the model even when null, but only a non-null model
                // is rendered.
                livingRoomNullstateController.model = graphServiceModel.getFieldValue(76);
                if (livingRoomNullstateController.model != null) {
                    LivingRoomNullstateController.renderNullstate(livingRoomNullstateController);
                }
            }
        }
    }
}
