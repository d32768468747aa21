/*
 * On click, this cancels the dialog first and then ends the host flow through finishWithError with
 * a null argument.
 */
package app.feed;

import android.content.DialogInterface;

public final class ResetDialogListener implements DialogInterface.OnClickListener {

    public final CvvAuthFragment host;

    public ResetDialogListener(CvvAuthFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface d, int i) {
        d.cancel();
        CvvAuthFragment.finishWithError(host,
                null);
    }
}
