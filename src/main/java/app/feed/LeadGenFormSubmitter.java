/*
 * Marks the form fragment as submitted, then dispatches a SendInfoResultEvent with the model and
 * id on the fragment's event bus; the flag is set before dispatching.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LeadGenFormSubmitter {
    public final LeadGenUserInputFormFragment formController;

    public LeadGenFormSubmitter(LeadGenUserInputFormFragment mController) {
        this.formController = mController;
    }

    public final void dispatchSubmit(GSTModelShape1S0000000 model, String id) {
        this.formController.hasSubmitted = true;
        this.formController.eventBus.dispatch(new SendInfoResultEvent(model, id));
    }
}
