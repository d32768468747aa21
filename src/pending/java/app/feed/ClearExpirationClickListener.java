/*
 * Handles the picker dialog's Clear button by removing the expiration, redrawing the expiration
 * button and telling any listener the new time.
 */
package app.feed;

import android.content.DialogInterface;

public final class ClearExpirationClickListener implements DialogInterface.OnClickListener {
    public final ExpirationDialogController component;

    public ClearExpirationClickListener(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Setting the calendar to epoch zero is how an expiration is removed; the permanent menu
        // entry uses the same step.
        this.component.expirationState.expirationCalendar.setTimeInMillis(0L);
        ExpirationDialogController.renderContent(this.component, this.component.contentView);
        // The listener is optional and is set only when createDialog receives a non-null one.
        if (this.component.listener != null) {
            this.component.listener.onExpirationTimeChanged(this.component.expirationState.getExpirationTimeSeconds());
        }
    }
}
