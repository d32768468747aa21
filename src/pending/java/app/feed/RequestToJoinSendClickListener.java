/*
 * Handles a tap on the request-to-join send button. It builds a GraphQL mutation input from the
 * controller's viewer and page ids and submits it with a callback that only logs failures. It then
 * marks the request pending, closes dialogs, hides the bonus button, shows the fullscreen dialog
 * and logs the send.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.facecast.display.flexiblebonusbutton.requesttojoinbutton.FacecastRequestToJoinMutator;
import com.facebook.graphql.calls.GQLCallInputShape;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestToJoinSendClickListener implements View.OnClickListener {
    public final RequestToJoinController controller;

    public RequestToJoinSendClickListener(RequestToJoinController controller) {
        this.controller = controller;
    }

    /**
     * Sends the join request and then updates the UI without waiting for the result. A failure is
     * only logged by the callback.
     */
    @Override
    public final void onClick(View view) {
        RequestToJoinController controller = this.controller;
        FacecastRequestToJoinMutator mutator = (FacecastRequestToJoinMutator) ServiceLocator2.getService(1, 34266, controller.injector);
        // The viewer id is also handed to the failure callback, which puts it into its error
        // message.
        String str = controller.viewerId;
        String str2 = controller.pageId;
        ParamsBuilder params = new ParamsBuilder();
        // Both ids go into one input object, which is placed under the key input in the request
        // params.
        GQLCallInputShape input = new GQLCallInputShape(218);
        input.setStringParam(str, 178);
        input.setStringParam(str2, 3);
        params.put("input", input);
        ListenableFuture submitRequest = ((AnalyticsHelper) ServiceLocator2.getService(0, 8766, mutator.serviceLocator)).submitRequest(GraphQLRequest2.create(params));
        ((ActionDispatcher3) ServiceLocator2.getService(1, 8229, mutator.serviceLocator)).addCallback(submitRequest, new RequestToJoinCallback(mutator, str));
        // requestPending is set right after submission, before any response arrives.
        RequestToJoinController controller2 = this.controller;
        controller2.requestPending = true;
        // The order here is: dismiss the open dialogs, hide the bonus button by setting it GONE
        // (8), then open the fullscreen dialog.
        controller2.dismissDialogs();
        ((FacecastSingleFlexibleBonusButtonView) ((CommentHolder) this.controller).view).setVisibility(8);
        this.controller.nuxHelper.showFullscreenDialog();
        ((FunnelLogger) ServiceLocator2.getService(3, 34480, this.controller.injector)).log("send_rtj");
    }
}
