/*
 * Handles feedback submitted from a PopoverDataFactory host. It sets the feedback-submitted flag
 * through a service from the host's injector and hides the feedback view. It then dismisses any
 * open popover of the submit flow and shows the hint popup with the host's event data and root
 * view.
 */
package app.feed;

import android.view.View;

public final class ChannelFeedbackSubmittedHandler extends FeedbackSubmittedSubscriber {
    public final PopoverDataFactory host;
    public ChannelFeedbackSubmittedHandler(PopoverDataFactory popoverDataFactory) {
        super();
        this.host = popoverDataFactory;
    }
    @Override
    public final void handle(Event event) {
        ((PrefetcherHolder) ServiceLocator2.get(2, 33351, this.host.injector)).concurrencyLimiter.putFlag("communication_channel_feedback_submitted", true);
        // A null feedback view or submit flow skips only that step. The hint popup is still shown.
        View feedbackView = this.host.feedbackView;
        if (feedbackView != null) {
            feedbackView.setVisibility(8);
        }
        SubmitFlow submitFlow = this.host.submitFlow;
        if (submitFlow != null) {
            PopoverController popoverController = submitFlow.popoverController;
            if (popoverController != null) {
                popoverController.dismiss();
            }
        }
        ((LeadGenViewUtil) ServiceLocator2.get(1, 33257, this.host.injector)).showHintPopup(new ComponentContext(this.host.getHostContext()), this.host.eventData.getData(), this.host.rootView, PopoverDataFactory.CONTEXT_CALLER);
    }
}
