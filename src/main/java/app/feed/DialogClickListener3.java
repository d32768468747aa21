/*
 * Dialog click listener that keeps a DialogHolder reference; its onClick body is empty whichever
 * button is pressed.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final DialogHolder dialogHolder;

    public DialogClickListener3(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
