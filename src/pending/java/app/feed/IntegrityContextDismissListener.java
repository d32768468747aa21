/*
 * On dismissal, logs the exit event and then sets startTime to 0; the order matters because
 * logEvent computes elapsed time from startTime.
 */
package app.feed;

import android.content.DialogInterface;

public final class IntegrityContextDismissListener implements DialogInterface.OnDismissListener {
    public final IntegrityContextDialog dialog;

    public IntegrityContextDismissListener(IntegrityContextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        IntegrityContextLogger logger = dialog.logger;
        IntegrityContextLogger.logEvent(logger, "integrity_context_dialog_exit");
        logger.startTime = 0;
    }
}
