/*
 * Passes each phone card interaction back to the form view: it scrolls to the first unanswered
 * card, refreshes the pill and footer state, then logs a phone interaction event.
 */
package app.feed;

public final class PhoneFieldListener implements PhoneFieldInteractionListener {
    public final ContactInfoFormView formView;

    public PhoneFieldListener(ContactInfoFormView contactInfoFormView) {
        this.formView = contactInfoFormView;
    }

@Override
public final void onPhoneFieldInteracted() {
    ContactInfoFormView contactInfoFormView = this.formView;
    ContactInfoFormView.scrollToFirstInvalidField(contactInfoFormView);
    ContactInfoFormView.updateUnansweredQuestionPill(contactInfoFormView);
    ((LeadGenLogger) ServiceLocator2.get(1, 33294, contactInfoFormView.injectionContext)).logEvent("new_design_mcq_style_phone_number_field_interacted");
}
}
