package app.feed;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

/** The form is sent from its review: the action buttons send it as their own submit would. */
public final class ReviewSubmitListener extends ActionLinkBinderSpecB {
    public final LeadGenActionButtonsView view;

    public ReviewSubmitListener(LeadGenActionButtonsView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        LeadGenActionButtonsView.submitForm(this.view);
    }
}
