/*
 * Reacts to feedback submitted from the lead-gen form fragment. It uses two services looked up in
 * the fragment's injector scope: one holds the submitted flag, and the other shows the hint popup.
 */
package app.feed;

import android.view.View;

public final class FeedbackSubmittedHandler extends FeedbackSubscriber {
    public final LeadGenUserInputFormFragment host;
    public FeedbackSubmittedHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    /**
     * Marks feedback as submitted, hides the floating feedback view, closes any popover, then shows
     * the hint popup.
     */
    @Override
    public final void handle(Event event) {
        ((PrefetcherHolder) ServiceLocator2.get(3, 33351, this.host.injectorScope)).concurrencyLimiter.put("communication_channel_feedback_submitted", true);
        // A null floating feedback view skips only the hiding step. The popover and popup steps
        // still run.
        View floatingFeedbackView = this.host.floatingFeedbackView;
        if (floatingFeedbackView != null) {
            floatingFeedbackView.setVisibility(View.GONE);
        }
        // Unlike CloseFormHandler, this leaves the form open and closes only the popover.
        SubmitFlowController submitFlow = this.host.submitFlow;
        if (submitFlow != null) {
            PopoverController popoverController = submitFlow.popoverController;
            if (popoverController != null) {
                popoverController.dismiss();
            }
        }
        LeadGenViewUtil leadGenViewUtil = (LeadGenViewUtil) ServiceLocator2.get(0, 33257, this.host.injectorScope);
        // A new ComponentContext is built from the fragment's current Context for each event. It
        // is passed with formSessionController, rootView and CONTEXT_CALLER.
        ComponentContext componentContext = new ComponentContext(this.host.getContext());
        leadGenViewUtil.showHintPopup(componentContext, this.host.formSessionController, this.host.rootView, LeadGenUserInputFormFragment.CONTEXT_CALLER);
    }
}
