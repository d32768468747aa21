/*
 * Handles the dialog's cancel button by cancelling any pending fetch, clearing that reference,
 * then passing the click on to the dialog's own onCancel.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.subtitles.request.SubtitleDialog;

public final class SubtitleDialogCancelListener implements DialogInterface.OnClickListener {
    public final SubtitleDialog dialog;

    public SubtitleDialogCancelListener(SubtitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.dialog.fetchFuture != null) {
            this.dialog.fetchFuture.cancel(true);
            // Once the field is cleared, a later click finds no fetch left to cancel.
            this.dialog.fetchFuture = null;
        }
        this.dialog.onCancel(dialogInterface);
    }
}
