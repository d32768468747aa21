/*
 * Logs a "disconnect_bottom_sheet_dismissed" analytics event when the dialog is cancelled, through
 * the dialog host's device-selection logger. The event is filled and sent only when A0B() returns
 * true, and each sent event takes the logger's next id and the current time from the logger's
 * clock.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class DisconnectSheetCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost mDialogHost;

    public DisconnectSheetCancelListener(DialogHost dialogHost) {
        this.mDialogHost = dialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CastAvailabilityLogger castAvailabilityLogger = this.mDialogHost.deviceSelectionLogger;
        AnalyticsEvent createEvent = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, castAvailabilityLogger.analyticsLoggerProvider)).createEvent("disconnect_bottom_sheet_dismissed");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(createEvent);
        if (event.A0B()) {
            Long currentId = castAvailabilityLogger.nextId;
            // The counter is post-incremented on the shared logger object, so this listener and
            // the show listener draw ids from one sequence when they share a host.
            castAvailabilityLogger.nextId = currentId.longValue() + 1L;
            event.A0F(currentId, 9);
            event.A0K((double) castAvailabilityLogger.clock.now(), 0);
            event.A00();
        }
    }
}
