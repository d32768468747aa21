/*
 * Turns a delete-comment event into a GraphQL request for the delete dialog, passing the comment
 * id, a client id, a user action name and a suspension duration. The response goes to
 * DeleteDialogQueryCallback on the injector's executor. The request future is kept on the
 * controller as its pending query.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.Executor;

public final class DeleteCommentEventHandler extends PluginSubscriber {
    public final DeleteDialogController controller;

    public DeleteCommentEventHandler(DeleteDialogController deleteDialogController) {
        controller = deleteDialogController;
    }

    @Override
    public final Class getEventClass() {
        return DeleteCommentEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        DeleteCommentEvent deleteCommentEvent = (DeleteCommentEvent) event;
        DeleteDialogController deleteDialogController = this.controller;
        DeleteDialogQueryCallback deleteDialogQueryCallback = new DeleteDialogQueryCallback(deleteDialogController);
        final String str = deleteCommentEvent.commentId;
        String str2;
        // Maps the action code to a name. 1 gives NONE, 2 PAGE_BAN, 3 STREAM_BAN, and any other
        // value, such as 0 or 4, gives MUTE. A null action throws on unboxing.
        switch (deleteCommentEvent.userAction.intValue()) {
            case 1:
                str2 = "NONE";
                break;
            case 2:
                str2 = "PAGE_BAN";
                break;
            case 3:
                str2 = "STREAM_BAN";
                break;
            default:
                str2 = "MUTE";
                break;
        }
        // The duration is sent as is with no range check, so an event holding 30 sends
        // suspension_duration 30.
        final int i = deleteCommentEvent.suspensionDuration;
        final DeleteDialogQueryFetcher queryFetcher = (DeleteDialogQueryFetcher) ServiceLocator2.get(1, 33795, deleteDialogController.injector);
        GraphQlQuery gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(621);
        final GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape1S0000000(60);
        gQLCallInputCInputShape0S0000000.putInputObjectByIndex(((ClientIdProvider) ServiceLocator2.get(2, 16797, queryFetcher.injector)).getClientId(), 23);
        gQLCallInputCInputShape0S0000000.putStringByIndex(str, 18);
        gQLCallInputCInputShape0S0000000.putString("user_action", str2);
        gQLCallInputCInputShape0S0000000.putInt("suspension_duration", i);
        // This input is attached by parameter name, whereas the removed-comment flow sets its
        // input by index.
        gQSQStringShape0S0000000.setParam("community_moderation_delete_comment_dialog_input_data", gQLCallInputCInputShape0S0000000);
        GraphQLRequest2 request = GraphQLRequest2.create(gQSQStringShape0S0000000);
        ListenableFuture future = ((GraphQLService2) ServiceLocator2.get(3, 8766, queryFetcher.injector)).execute(request);
        FutureCallbacks.addCallback(future, deleteDialogQueryCallback, (Executor) ServiceLocator2.get(0, 8280, queryFetcher.injector));
        // The future is stored only after the callback is attached, so the controller holds the
        // request that is in flight.
        deleteDialogController.pendingQuery = future;
    }
}
