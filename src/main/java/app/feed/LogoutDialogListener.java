/*
 * Handles the logout choice in a confirmation-screen dialog. It records an analytics event tagged
 * with the current contact point's type, then ends the confirmation flow in the logger.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.growth.model.ContactpointType;

import java.util.HashMap;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final SimpleConfirmAccountActivity activity;

    public LogoutDialogListener(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConfirmationLogger confirmationLogHelper = this.activity.confirmationLogger;
        // The activity's current contact point must be non-null here, or this line throws
        // NullPointerException.
        ContactpointType type = this.activity.contactpoint.type;
        HashMap map = new HashMap<>();
        map.put("current_contactpoint_type", type.name());
        ConfirmationLogger.logAnalyticsEvent(confirmationLogHelper, ConfirmationEvent.LOGOUT_CLICK.getAnalyticsName(), null, map);
        // endFlow runs after the event is logged, so the logout click is recorded before the flow
        // closes.
        confirmationLogHelper.endFlow("logout");
        throw new UnsupportedOperationException("This app should require a module that provides a valid instance of LaunchAuthActivityUtil");
    }
}
