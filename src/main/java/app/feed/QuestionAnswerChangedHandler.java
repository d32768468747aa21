/*
 * Tracks answers to form questions as they change. The event carries a question key and its new
 * answer, which is compared with the answer stored in questionAnswers. A funnel event named for
 * the kind of change is logged, then answeredKeys, answeredIndexes and questionAnswers are updated
 * together.
 */
package app.feed;

import android.text.TextUtils;

public final class QuestionAnswerChangedHandler extends QuestionAnsweredSubscriber {
    public final LeadGenUserInputFormFragment host;
    public QuestionAnswerChangedHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        String string;
        StringPairHolder stringPairHolder = (StringPairHolder) event;
        String str = stringPairHolder.first;
        // Precondition: the key is present in questionIndexes, or unboxing the missing entry
        // fails.
        int intValue = ((Integer) this.host.questionIndexes.get(str)).intValue();
        FormSection formSection = this.host.formState.getFormSection();
        // The bounds and null checks make a missing item or value fall back to an empty label,
        // which selects the generic event names below.
        if (formSection != null && intValue >= 0 && intValue < formSection.items.size() && formSection.items.get(intValue) != null && formSection.items.get(intValue).value != null) {
            string = formSection.items.get(intValue).value.toString().toLowerCase();
        } else {
            string = "";
        }
        String str2 = stringPairHolder.second;
        LeadGenUserInputFormFragment leadGenUserInputFormFragment = this.host;
        String str3 = (String) leadGenUserInputFormFragment.questionAnswers.get(str);
        // Logging runs only when the answer differs from the stored one. A null stored answer
        // counts as different, so the first answer is always logged.
        if (str3 == null || !str3.equals(str2)) {
            // The screen is mcq_screen on the context page and questions otherwise. The new answer
            // and then the old answer are passed last.
            EventParams create = LeadGenEventParams.create(leadGenUserInputFormFragment.pagerState.isOnContextPage() ? "mcq_screen" : "questions", "populate_form", "manual", str, null, str2, str3);
            String str4;
            // An empty new answer means cleared, a non-empty old answer means changed, and
            // otherwise the answer was set. A non-empty label is inserted into the name, e.g. an
            // item value Email with old answer a and new answer b gives
            // question_email_answer_changed.
            if (TextUtils.isEmpty(str2)) {
                if (TextUtils.isEmpty(string)) {
                    str4 = "question_answer_cleared";
                } else {
                    string = string.toLowerCase();
                    StringBuilder sb = new StringBuilder("question_");
                    sb.append(string);
                    sb.append("_answer_cleared");
                    str4 = sb.toString();
                }
            } else if (!TextUtils.isEmpty(str3)) {
                if (TextUtils.isEmpty(string)) {
                    str4 = "question_answer_changed";
                } else {
                    string = string.toLowerCase();
                    StringBuilder sb = new StringBuilder("question_");
                    sb.append(string);
                    sb.append("_answer_changed");
                    str4 = sb.toString();
                }
            } else if (TextUtils.isEmpty(string)) {
                str4 = "question_answer_set";
            } else {
                string = string.toLowerCase();
                StringBuilder sb = new StringBuilder("question_");
                sb.append(string);
                sb.append("_answer_set");
                str4 = sb.toString();
            }
            leadGenUserInputFormFragment.funnelLogger.logEvent(str4, create);
        }
        // A cleared answer is stored as an empty string rather than removed. A later answer
        // therefore compares against empty and is logged as set.
        if (TextUtils.isEmpty(str2)) {
            this.host.answeredKeys.remove(str);
            this.host.answeredIndexes.remove(intValue);
            this.host.questionAnswers.put(str, "");
            return;
        }
        this.host.answeredKeys.add(str);
        this.host.answeredIndexes.add(intValue);
        this.host.questionAnswers.put(str, str2);
    }
}
