package app.feed;

import android.view.View;

/** "Close form" on the lead form's leave sheet: the form closes. */
public final class CloseClickListener implements View.OnClickListener {
    public final LeadGenUserInputFormFragment host;

    public CloseClickListener(LeadGenUserInputFormFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.funnelLogger.logUserEvent("confirmation_dialog_close_form");
        if (this.host.formDelegate != null && this.host.isAdded()) {
            this.host.formDelegate.dismissForm();
        }
    }
}
