package app.feed;

import android.view.View;

/** "Go back to form" on the lead form's leave sheet: the user stays on the form. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final LeadGenUserInputFormFragment host;

    public ConfirmClickListener(LeadGenUserInputFormFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.funnelLogger.logUserEvent("confirmation_dialog_back_to_form");
    }
}
