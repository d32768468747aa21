package app.feed;

import android.view.View;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

/** The lead form's action button: the next page, the review or sending, as the page allows. */
public final class ActionButtonsNextClickListener implements View.OnClickListener {
    public final LeadGenActionButtonsView view;

    public ActionButtonsNextClickListener(LeadGenActionButtonsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        LeadGenActionButtonsView.handleNavigationClick(this.view);
    }
}
