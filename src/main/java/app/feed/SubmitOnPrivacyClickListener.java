/*
 * Handles the submit button on the privacy policy screen: it loads the form's current validation
 * result, logs the click, then submits and calls onSubmitAction when the result is VALID, or calls
 * onNavigateAction otherwise.
 */
package app.feed;

import android.view.View;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

public final class SubmitOnPrivacyClickListener implements View.OnClickListener {
    public final LeadGenActionButtonsView buttonsView;

    public SubmitOnPrivacyClickListener(LeadGenActionButtonsView buttonsView) {
        this.buttonsView = buttonsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LeadGenValidationResult validationResult = this.buttonsView.formState.loadCurrentState();
        this.buttonsView.analyticsLogger.logEvent("click_submit_on_privacy_policy_screen", LeadGenEventParams.create("legal_content", "submit_form", null, null, "button", null, null));
        // Only VALID submits, and the callback may be absent.
        if (validationResult == LeadGenValidationResult.VALID) {
            LeadGenActionButtonsView.submitForm(this.buttonsView);
            LeadGenActionListener callbacks = this.buttonsView.actionListener;
            if (callbacks != null) {
                callbacks.onSubmitAction();
                return;
            }
            return;
        }
        LeadGenActionListener callbacks2 = this.buttonsView.actionListener;
        if (callbacks2 != null) {
            callbacks2.onNavigateAction();
            // The validation result is logged only when a listener exists; with no listener, an
            // invalid click does nothing beyond the click log.
            this.buttonsView.analyticsLogger.logValidationResult(validationResult);
        }
    }
}
