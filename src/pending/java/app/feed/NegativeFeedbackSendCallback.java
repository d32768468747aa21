/*
 * Completes a message send. On success the flow steps back by refetching the step below the
 * message step; on either outcome button -2 of the dialog is enabled again. onFailure only reports
 * softly and leaves the stack as it is.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;

public final class NegativeFeedbackSendCallback extends BaseOperationCallback {
    public final NegativeFeedbackController3 negativeFeedback;

    public NegativeFeedbackSendCallback(NegativeFeedbackController3 negativeFeedbackDialogController) {
        this.negativeFeedback = negativeFeedbackDialogController;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.negativeFeedback.navigatingBack = true;

        this.negativeFeedback.dialog.getButton(-2).setEnabled(true);
        FeedbackStep feedbackStep = this.negativeFeedback.flowStack.peek();
        this.negativeFeedback.pendingTokens.add(feedbackStep.nodeToken);
        // Needs at least two steps on flowStack, otherwise elementAt(-1) throws; navigatingBack,
        // set above, makes the next handleFlowResponse pop the message step.
        NegativeFeedbackController3.fetchFlowStep(this.negativeFeedback, (FeedbackStep) this.negativeFeedback.flowStack.elementAt(this.negativeFeedback.flowStack.size() - 2));
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        this.negativeFeedback.dialog.getButton(-2).setEnabled(true);
        this.negativeFeedback.errorReporter.softReport("NegativeFeedbackDialogController", "NFX message send action failed", serviceException);
    }
}
