/*
 * Click handler for the unanswered-question pill. It logs a user event through a logger resolved
 * from the owning form's injection context, then has the form scroll to its first invalid field.
 */
package app.feed;

import android.view.View;

public final class UnansweredPillClickListener implements View.OnClickListener {
    public final ContactInfoFormView owner;

    public UnansweredPillClickListener(ContactInfoFormView contactInfoView) {
        this.owner = contactInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((LeadGenLogger) ServiceLocator2.resolve(1, 33294, this.owner.injectionContext)).logUserEvent("click_unanswered_question_number_pill");
        ContactInfoFormView.scrollToFirstInvalidField(this.owner);
    }
}
