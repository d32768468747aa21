/*
 * Dialog click listener that calls onDismiss on the supplied callbacks for every click, without
 * looking at the dialog or the button index.
 */
package app.feed;

import android.content.DialogInterface;

public final class AvatarDialogFourthClickListener implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;
    public final AvatarDialogCallbacks callbacks;

    public AvatarDialogFourthClickListener(
            AvatarDialogHelper helper,
            AvatarDialogCallbacks callbacks) {
        this.helper = helper;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        callbacks.onDismiss();
    }
}
