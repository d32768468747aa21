package app.feed;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;

/**
 * Result of the foreground SMS-retriever confirmation.
 */
public final class SmsRetrieverConfirmCallback extends BaseOperationCallback {
    public final SimpleConfirmAccountActivity activity;

    public SmsRetrieverConfirmCallback(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.toaster.show(new ErrorMessage(R.string.background_confirmation_success));
        this.activity.confirmationLogger.logSmsResult("sms_retriever_foreground_confirm_success", null);
        ((SmsRetrieverHelper) ServiceLocator2.getService(0, 25569, this.activity.injectionContext)).resetState();
        this.activity.smsRetrieverManager.validate();
        this.activity.codeInput.clear();
        this.activity.confirmationFragment.dismiss();
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        this.activity.confirmationLogger.logSmsResult("sms_retriever_foreground_confirm_failure", serviceException.getMessage());
    }
}
