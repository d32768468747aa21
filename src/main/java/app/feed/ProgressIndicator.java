/*
 * Wraps a platform ProgressDialog that is created on the first show and reused afterwards.
 */
package app.feed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal spinner with a message, shown while a long operation runs.
 */
public class ProgressIndicator {
    public final Context context;
    public final int messageId;
    public ProgressDialog dialog;

    public ProgressIndicator(Context context, int messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    public void show() {
        // The message is resolved once, when the dialog is built, so later shows reuse the same
        // text.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(messageId));
            // The back key cannot close the dialog; only hide does.
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * Before any show this does nothing; the dialog is kept so the next show reuses it.
     */
    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
