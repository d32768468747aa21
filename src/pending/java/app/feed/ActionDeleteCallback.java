/*
 * Outcome callback for the resend started by ActionDialogClickListener: success does nothing,
 * while failure reports the error and posts a FeedUnitEvent for the listener's feed item.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class ActionDeleteCallback implements ResultCallback8 {
    public final ActionDialogClickListener dialogListener;

    public ActionDeleteCallback(ActionDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ActionDialogClickListener dialogClickListener = this.dialogListener ;
        // The error is reported before the event is posted.
        dialogClickListener.presenter.errorLogger.report(throwable);
        dialogClickListener = this.dialogListener;
        dialogClickListener.presenter.eventBus.post(new FeedUnitEvent((FeedUnit) dialogClickListener.feedItem.value));
    }
}
