/*
 * Click handler for re-selecting an answer in a questions view. When the field has choices and the
 * disqualify store reports Boolean.TRUE, it logs "reselect_after_disqualified" twice, once with
 * the view's context and once with event params. In every case it then revalidates the view's
 * inputs for its page index.
 */
package app.feed;

import android.view.View;

public final class ReselectClickListener implements View.OnClickListener {
    public final LeadGenQuestionsView owner;
    public final BoundedInfoField fieldData;

    public ReselectClickListener(LeadGenQuestionsView leadGenQuestionsView, BoundedInfoField boundedInfoField) {
        this.owner = leadGenQuestionsView;
        this.fieldData = boundedInfoField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.fieldData.choices.isEmpty()) {
            DisqualifyScreenStore disqualifyScreenStore = (DisqualifyScreenStore) ServiceLocator2.resolve(1, 33348, this.owner.injector);
            // The store is resolved twice. A missing store or a null flag skips both log calls.
            if (disqualifyScreenStore != null && disqualifyScreenStore.isDisqualified() != null && ((DisqualifyScreenStore) ServiceLocator2.resolve(1, 33348, this.owner.injector)).isDisqualified() == Boolean.TRUE) {
                this.owner.logger.logWithContext("reselect_after_disqualified", this.owner.leadGenContext);
                LeadGenQuestionsView leadGenQuestionsView = this.owner;
                leadGenQuestionsView.logger.logEvent("reselect_after_disqualified", LeadGenEventParams.create("mcq_screen", "populate_form", "manual", null, null, leadGenQuestionsView.logger.loggingContext, null));
            }
        }
        // Runs even when the field has no choices or the user is not disqualified.
        this.owner.validateInputs(this.owner.pageIndex);
    }
}
