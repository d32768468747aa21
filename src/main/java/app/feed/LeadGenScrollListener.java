package app.feed;

import android.view.View;

/** The form's footer shows: the questions page scrolls to its bottom, so its last question stays above the footer. */
public final class LeadGenScrollListener extends LeadGenScrollSubscriber {
    public final LeadGenQuestionsView page;

    public LeadGenScrollListener(LeadGenQuestionsView page) {
        this.page = page;
    }

    @Override
    public void handle(Event event) {
        if (((FooterVisibilityEvent) event).visible && this.page.contentScrollView != null) {
            this.page.contentScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
