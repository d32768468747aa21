/*
 * On the exit-form feedback event, records a flag that exit feedback was submitted. It then closes
 * the popover and the form the same way CloseFormHandler does.
 */
package app.feed;

public final class ExitFormSubmitHandler extends ExitFormSubscriber {
    public final LeadGenUserInputFormFragment host;
    public ExitFormSubmitHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        ((PrefetcherHolder) ServiceLocator2.get(3, 33351, this.host.injectorScope)).concurrencyLimiter.put("communication_channel_exit_form_feedback_submitted", true);
        // The flag is set before this null check, so it is recorded even when there is no submit
        // flow to close.
        SubmitFlowController submitFlow = this.host.submitFlow;
        if (submitFlow != null) {
            PopoverController popoverController = submitFlow.popoverController;
            if (popoverController != null) {
                popoverController.dismiss();
            }
            LeadGenFragmentListener formNavigator = this.host.formDelegate;
            // The delegate call is skipped when the delegate is null or the fragment is not added.
            if (formNavigator != null && this.host.isAdded()) {
                formNavigator.dismissForm();
            }
        }
    }
}
