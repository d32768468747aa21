package app.feed;

import android.view.View;

/** The lead form's floating feedback button opens the feedback sheet. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final LeadGenUserInputFormFragment host;

    public FeedbackClickListener(LeadGenUserInputFormFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (this.host.submitFlow != null) {
            this.host.submitFlow.showFeedback();
        }
    }
}
