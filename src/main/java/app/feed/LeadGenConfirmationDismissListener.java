package app.feed;

import android.content.DialogInterface;

/** The lead form's leave sheet closed (by a choice, or by tapping past it). */
public final class LeadGenConfirmationDismissListener implements DialogInterface.OnDismissListener {
    public final LeadGenUserInputFormFragment host;

    public LeadGenConfirmationDismissListener(LeadGenUserInputFormFragment host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.host.funnelLogger.logUserEvent("confirmation_dialog_dismissed");
    }
}
