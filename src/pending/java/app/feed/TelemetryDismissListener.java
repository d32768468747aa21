/*
 * Dialog button handler that only cancels the dialog, whichever button index it receives.
 */
package app.feed;

import android.content.DialogInterface;

public final class TelemetryDismissListener implements DialogInterface.OnClickListener {
    public final ClickHandler5 host;

    public TelemetryDismissListener(ClickHandler5 host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
