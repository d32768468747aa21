/*
 * Handles the positive button of SslErrorDialogFragment's alert by acting on that fragment's
 * browserFragment.
 */
package app.feed;

import android.content.DialogInterface;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final SslErrorDialogFragment dialogFragment;

    public SslErrorClickListener(SslErrorDialogFragment sslErrorDialogFragment) {
        this.dialogFragment = sslErrorDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // With no browser fragment set, or the dialog fragment not resumed, the dialog is only
        // cancelled and the browser is left alone; AUN(2, null) runs only when BW3(false) returns
        // false.
        if (this.dialogFragment.browserFragment == null || !this.dialogFragment.isResumed()) {
            dialogInterface.cancel();
        } else if (!this.dialogFragment.browserFragment.BW3(false)) {
            this.dialogFragment.browserFragment.AUN(2, null);
        }
    }
}
