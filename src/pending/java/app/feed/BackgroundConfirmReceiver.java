/*
 * Reacts to a broadcast saying a contact point was confirmed in the background. When both the
 * screen's contact point and the broadcast one can be confirmed, it shows a success toast, logs
 * the flow exit and two steps, and finishes the activity. The toast and the logging differ between
 * the pnaFlow case and the normal case.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.growth.model.Contactpoint;
import com.facebook.lasso.R;

import java.util.HashMap;

public final class BackgroundConfirmReceiver implements ActionReceiver {
    public final SimpleConfirmAccountActivity activity;

    public BackgroundConfirmReceiver(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        // If the extra is missing this is null, and the check below then ignores the broadcast.
        Contactpoint contactpoint = (Contactpoint) intent.getParcelableExtra("extra_background_confirmed_contactpoint");
        // All four conditions must hold. If any fails, the broadcast is dropped and the screen
        // stays open.
        if (this.activity.contactpoint != null && this.activity.contactpoint.isConfirmable() && contactpoint != null && contactpoint.isConfirmable()) {
            // The SMS retriever is validated only when it was started for this screen.
            if (this.activity.smsRetrieverActive) {
                this.activity.smsRetrieverManager.validate();
            }
            if (this.activity.pnaFlow) {
                this.activity.toaster.show(new ErrorMessage(R.string.pna_confirmation_success));
                this.activity.confirmationLogger.logContactpointEvent(ConfirmationEvent.BACKGROUND_CONFIRM_SUCCEED, null, null);
                this.activity.confirmationLogger.flush();
            } else {
                Toaster2 toaster = this.activity.toaster;
                ErrorMessage errorMessage = new ErrorMessage(R.string.background_confirmation_success);
                errorMessage.gravity = 17;
                toaster.show(errorMessage);
            }
            ConfirmationLogHelper confirmationLogHelper = this.activity.confirmationLogger;
            Contactpoint currentContactpoint = this.activity.contactpoint;
            HashMap map = new HashMap<>();
            // The logged value is the normalized form of the screen's own contact point, not the
            // broadcast one.
            map.put("current_contactpoint", currentContactpoint.normalized);
            ConfirmationLogHelper.logAnalyticsEvent(confirmationLogHelper, ConfirmationEvent.FLOW_EXIT_SINCE_BACKGROUND_CONF.getAnalyticsName(), null, map);
            ConfirmationLogHelper.recordStep(confirmationLogHelper, "background_conf");
            ConfirmationLogHelper.recordStep(confirmationLogHelper, "confirmation_success");
            this.activity.finish();
        }
    }
}
