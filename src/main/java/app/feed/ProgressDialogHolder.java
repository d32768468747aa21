package app.feed;

import android.app.Dialog;

/** The one modal progress dialog the app shows at a time (binding 24784), while a request runs. */
public final class ProgressDialogHolder {
    public final Object lock = new Object();
    public Dialog dialog;

    /** Takes down the dialog shown, if any. */
    public void dismiss() {
        synchronized (lock) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
    }
}
