/*
 * Reacts to the outcome of message-thread creation: on success it sends a state update to the
 * comment's component context and shows a confirmation toast, on failure it shows an error toast.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import com.facebook.lasso.R;

public final class MessageSendCallback implements ResultCallback8 {

    public final CommentState commentState;
    public final MessageDialogController owner;
    public final View anchorView;
    public final ComponentContext2 componentContext;

    public MessageSendCallback(MessageDialogController owner, CommentState commentState, View anchorView, ComponentContext2 componentContext) {
        this.owner = owner;
        this.commentState = commentState;
        this.anchorView = anchorView;
        this.componentContext = componentContext;
    }

    @Override
    public final void onSuccess(Object result) {
        CommentState commentState = this.commentState;
        if (commentState != null) {
            ComponentContext2 upsellContext = commentState.componentContext;
            // The state update is applied synchronously and skipped when the context has no state
            // updater.
            if (upsellContext.stateUpdater != null) {
                upsellContext.updateStateSync(new StateUpdate(1), "updateState:CommentCommerceUpsellComponent.markMessageSent");
            }
        }
        if (this.anchorView != null) {
            // Toasts need the anchor view's context, so none is shown without an anchor; duration
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.anchorView.getContext(), componentContext.getString(R.string.message_sent_toast), 0).show();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.anchorView != null) {
            Toast.makeText(this.anchorView.getContext(), componentContext.getString(R.string.message_sent_error_toast), 0).show();
        }
    }

}
