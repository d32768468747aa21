/*
 * When its dialog appears, logs an al_dialog_shown analytics event carrying the dialog's body
 * text, using the logger resolved from the DialogHolder's provider.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class DialogShowLogger implements DialogInterface.OnShowListener {
    public final String dialogBody;
    public final DialogHolder dialogHolder;

    public DialogShowLogger(DialogHolder dialogHolder, String dialogBody) {
        this.dialogHolder = dialogHolder;
        this.dialogBody = dialogBody;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        DialogHolder dialogHolder = this.dialogHolder;
        String dialogBody = this.dialogBody;
        HoneyClientEvent clientEvent = ((AnalyticsLogger6) ServiceLocator2.getFromView(2, 8610, dialogHolder.provider)).createEvent("al_dialog_shown");
        StructuredLoggerEvent event = new USLEBaseShape0S0000000(clientEvent);
        // The body is attached and the event sent only when the event reports that it is sampled;
        // otherwise nothing is logged.
        if (event.isSampled()) {
            event.putString("dialog_body", dialogBody);
            event.log();
        }
    }
}
