/*
 * Dismisses whichever dialog reports the click, whatever button index arrives; the stored owner is
 * never consulted.
 */
package app.feed;

import android.content.DialogInterface;

public final class DismissOnClickListener2 implements DialogInterface.OnClickListener {
    public final DialogOwner owner;

    public DismissOnClickListener2(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
