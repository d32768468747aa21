/*
 * Completion callback for a foreground confirmation started by the SMS retriever. On success it
 * shows a toast, logs the result, resets the retriever state and moves the confirmation screen to
 * its finish step. On failure it only logs.
 */
package app.feed;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;

public final class SmsRetrieverConfirmCallback extends BaseOperationCallback {
    public final SimpleConfirmAccountActivity activity;

    public SmsRetrieverConfirmCallback(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        Toaster2.getInstance(ServiceLocator2.get(this.activity)).show(new ErrorMessage(R.string.background_confirmation_success));
        this.activity.confirmationLogger.logSmsResult("sms_retriever_foreground_confirm_success", null);
        // The retriever state is reset before navigating, so the next confirmation does not start
        // with state left over from this one.
        this.activity.contactpointSource.smsRetrieverHelper.resetState();
        // The contact point is confirmed: the flow ends as after a background confirmation.
        this.activity.confirmationFragmentController.navigateTo(this.activity.confirmationFragmentController.navigationHelper.transitions.get(ConfirmationNavigationEvent.AUTO_CONFIRM_FINISH).build());
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        // On failure the user stays on the current screen, and the exception message is logged as
        // the detail.
        this.activity.confirmationLogger.logSmsResult("sms_retriever_foreground_confirm_failure", serviceException.getMessage());
    }
}
