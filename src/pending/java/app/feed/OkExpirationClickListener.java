/*
 * Handles the dialog's OK button. The pickers have already written into the model, so it only
 * redraws the expiration button and reports the time in seconds to any listener.
 */
package app.feed;

import android.content.DialogInterface;

public final class OkExpirationClickListener implements DialogInterface.OnClickListener {
    public final ExpirationDialogController component;

    public OkExpirationClickListener(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExpirationDialogController.renderContent(this.component, this.component.contentView);
        if (this.component.listener != null) {
            this.component.listener.onExpirationTimeChanged(this.component.expirationState.getExpirationTimeSeconds());
        }
    }
}
