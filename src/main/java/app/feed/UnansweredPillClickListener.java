package app.feed;

import android.view.View;

/**
 * Logs the pill click first, then scrolls the owner to its first unanswered question.
 */
public final class UnansweredPillClickListener implements View.OnClickListener {
    public final LeadGenContactInfoView owner;

    public UnansweredPillClickListener(LeadGenContactInfoView contactInfoView) {
        this.owner = contactInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((LeadGenLogger) ServiceLocator2.resolve(1, 33294, this.owner.injector)).logUserEvent("click_unanswered_question_number_pill");
        LeadGenContactInfoView.scrollToFirstUnansweredQuestion(this.owner);
    }
}
