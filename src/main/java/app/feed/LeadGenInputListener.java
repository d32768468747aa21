package app.feed;

/** A question of the page was answered: its error, if one shows, goes away. */
public final class LeadGenInputListener extends LeadGenInputSubscriber {
    public final LeadGenQuestionsView page;

    public LeadGenInputListener(LeadGenQuestionsView page) {
        this.page = page;
    }

    @Override
    public void handle(Event event) {
        String key = ((StringPairHolder) event).first;
        for (Object field : LeadGenQuestionsView.getLeadGenFieldInputs(this.page)) {
            BoundedInfoField data = ((LeadGenFormField) field).getBoundedInfoFieldData();
            if (data != null && data.fieldKey.equals(key)) {
                ((LeadGenFormField) field).hideError();
            }
        }
    }
}
