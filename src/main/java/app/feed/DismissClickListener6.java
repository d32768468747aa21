/*
 * Click listener that closes whichever dialog reported the click, whatever button was pressed.
 */
package app.feed;

import android.content.DialogInterface;

public final class DismissClickListener6 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
