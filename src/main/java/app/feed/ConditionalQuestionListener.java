package app.feed;

/** The conditional question's own answer changed: its follow-up questions' errors are hidden, as they are asked again for the new answer. */
public final class ConditionalQuestionListener extends ActionLinkBinderSpecA {
    public final LeadGenConditionalQuestionView view;

    public ConditionalQuestionListener(LeadGenConditionalQuestionView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        StringPairHolder answer = (StringPairHolder) event;
        if (this.view.fieldData == null || !this.view.fieldData.fieldKey.equals(answer.first) || this.view.conditionalContainer == null) {
            return;
        }
        for (int i = 0; i < this.view.conditionalContainer.getChildCount(); i++) {
            ((QuestionItemView) this.view.conditionalContainer.getChildAt(i)).labelView.setVisibility(android.view.View.GONE);
        }
    }
}
