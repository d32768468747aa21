package app.feed;

import android.app.Activity;
import android.content.DialogInterface;

/** The leave-composer dialog's keep editing: the dialog closes and the composer stays. */
public final class KeepEditingClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public KeepEditingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
