package app.feed;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.lasso.R;

import java.util.concurrent.ExecutorService;

/**
 * Runs when the user confirms removing a message. It shows a progress dialog that cannot be
 * dismissed and builds a mutation input holding the message id. It sends that mutation through the
 * GraphQL service and hands the outcome to MessageRemovalCallback together with a
 * RemoveMessageResultHandler that holds the dialog.
 */
public final class RemoveMessageConfirmListener implements DialogInterface.OnClickListener {
    public final RemoveMessageMenuItemListener handler;

    public RemoveMessageConfirmListener(RemoveMessageMenuItemListener removeMessageMenuItemListener) {
        handler = removeMessageMenuItemListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProgressDialog2 dialog = new ProgressDialog2(handler.context);
        // Not cancelable, so back presses cannot close the dialog while the mutation is pending.
        dialog.setCancelable(false);
        dialog.setIndeterminateProgress(true);
        dialog.setProgressMessage(handler.context.getResources().getString(R.string.message_remove_dialog_progress_text));
        dialog.show();
        RemoveMessageMenuItemListener removeMessageMenuItemListener = handler;
        MessageActionsFragment fragment = removeMessageMenuItemListener.fragment;
        Context context = removeMessageMenuItemListener.context;
        // The handler gets the dialog, the fragment and the context, so the dialog can be handled
        // once the result arrives.
        RemoveMessageResultHandler resultHandler = new RemoveMessageResultHandler(fragment, dialog, context);
        RecyclerOwner recyclerOwner = fragment.recyclerOwner;
        ListItem listItem = removeMessageMenuItemListener.threadData;
        BlockUserRequest blockUserRequest = recyclerOwner.blockUserRequest;
        String messageId = listItem.messageId;
        // The removal service is resolved lazily from the scope carried by the fragment's
        // recyclerOwner.
        MessageRemovalService service = (MessageRemovalService) ServiceLocator2.getLazy(6, 26109, blockUserRequest.scope);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(240);
        // The message id of the menu's list item is the only value put into the mutation input.
        input.putString(messageId, 84);
        MutationParams mutationParams = new MutationParams();
        mutationParams.setParam("input", input);
        GraphQLRequest2 request = GraphQLRequest2.fromMutation(mutationParams);
        // The GraphQL service and the executor both come from the removal service's scope; the
        // callback runs on that executor.
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getLazy(0, 8766, service.scope)).mutate(request),
                new MessageRemovalCallback(service, resultHandler),
                (ExecutorService) ServiceLocator2.getLazy(1, 8293, service.scope));
    }
}
