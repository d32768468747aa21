/*
 * Passes each email card interaction back to the form view: it scrolls to the first unanswered
 * card, refreshes the pill and footer state, then logs an email interaction event.
 */
package app.feed;

public final class EmailFieldListener implements EmailFieldInteractionListener {
    public final ContactInfoFormView formView;

    public EmailFieldListener(ContactInfoFormView contactInfoFormView) {
        this.formView = contactInfoFormView;
    }

@Override
public final void onEmailFieldInteracted() {
    ContactInfoFormView contactInfoFormView = this.formView;
    ContactInfoFormView.scrollToFirstInvalidField(contactInfoFormView);
    ContactInfoFormView.updateUnansweredQuestionPill(contactInfoFormView);
    ((LeadGenLogger) ServiceLocator2.get(1, 33294, contactInfoFormView.injectionContext)).logEvent("new_design_mcq_style_email_field_interacted");
}
}
