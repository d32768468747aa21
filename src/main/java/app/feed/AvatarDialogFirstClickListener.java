/*
 * Dialog click listener that calls onConfirm on the supplied callbacks for every click, without
 * looking at the dialog or the button index.
 */
package app.feed;

import android.content.DialogInterface;

public final class AvatarDialogFirstClickListener implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;
    public final AvatarDialogCallbacks callbacks;

    public AvatarDialogFirstClickListener(
            AvatarDialogHelper helper,
            AvatarDialogCallbacks callbacks) {
        this.helper = helper;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        callbacks.onConfirm();
    }
}
