/*
 * Closes the lead-gen form on a close event. It first dismisses the submit flow's popover if one
 * exists, then asks the form delegate to dismiss the form.
 */
package app.feed;

public final class CloseFormHandler extends CloseFormSubscriber {
    public final LeadGenUserInputFormFragment host;
    public CloseFormHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        SubmitFlowController submitFlow = this.host.submitFlow;
        // With no submit flow nothing happens, not even the form dismissal.
        if (submitFlow != null) {
            PopoverController popoverController = submitFlow.popoverController;
            if (popoverController != null) {
                popoverController.dismiss();
            }
            LeadGenFragmentListener formNavigator = this.host.formDelegate;
            // isAdded keeps a detached fragment from dismissing the form.
            if (formNavigator != null && this.host.isAdded()) {
                formNavigator.dismissForm();
            }
        }
    }
}
