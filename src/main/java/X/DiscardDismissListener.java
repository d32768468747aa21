package X;

import android.content.DialogInterface;

/** The prompt's "keep" button: the prompt closes and the selection stays. */
public final class DiscardDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
