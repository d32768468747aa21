/*
 * Dialog click listener whose onClick body is empty; a button given it runs no code of its own.
 */
package app.feed;

import android.content.DialogInterface;

public final class AvatarDialogNoOpClickListenerB implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;

    public AvatarDialogNoOpClickListenerB(AvatarDialogHelper helper){
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {}
}
