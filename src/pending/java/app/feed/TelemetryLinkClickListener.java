/*
 * Dialog button handler that looks up the telemetry link in the app's string resources, opens it
 * through ClickHandler5.openLink, and then cancels the dialog.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.lasso.R;

public final class TelemetryLinkClickListener implements DialogInterface.OnClickListener {
    public final ClickHandler5 host;

    public TelemetryLinkClickListener(ClickHandler5 host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClickHandler5 handler = this.host;
        ClickHandler5.openLink(handler, handler.context.getResources().getString(R.string.mapbox_telemetryLink));
        dialogInterface.cancel();
    }
}
