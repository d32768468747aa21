package app.feed;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

/** An answer changed: on a disclaimer or disqualify page the accept button is on once the answer is given. */
public final class LeadGenStateListener extends FormStateListener {
    public final LeadGenActionButtonsView view;

    public LeadGenStateListener(LeadGenActionButtonsView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        String answer = ((StringPairHolder) event).second;
        this.view.updateDisclaimerAcceptButton(answer != null && !answer.isEmpty());
    }
}
