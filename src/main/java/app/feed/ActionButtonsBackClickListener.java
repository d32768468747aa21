package app.feed;

import android.view.View;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

/** The lead form's second action: the page before (the form's pager steps back). */
public final class ActionButtonsBackClickListener implements View.OnClickListener {
    public final LeadGenActionButtonsView view;

    public ActionButtonsBackClickListener(LeadGenActionButtonsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        this.view.eventBus.post(new BackNavigationEvent());
    }
}
