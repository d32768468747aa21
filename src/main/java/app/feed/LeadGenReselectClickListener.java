package app.feed;

import android.view.View;

/** The chosen answer of a choice question is tapped again: the answer is given again (the form hears it as a new answer) and the tap is logged. */
public final class LeadGenReselectClickListener implements View.OnClickListener {
    public final LeadGenQuestionsView page;
    public final BoundedInfoField field;

    public LeadGenReselectClickListener(LeadGenQuestionsView page, BoundedInfoField field) {
        this.page = page;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        this.page.logger.logUserEvent("mcq_reselect_answer:" + this.field.fieldKey);
        this.page.eventBus.post(new StringPairHolder(this.field.fieldKey, ((android.widget.TextView) view).getText().toString()));
    }
}
