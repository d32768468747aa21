/*
 * Holds the texts and click listeners for a two-button dialog. It hands each button out as a small
 * DialogButton object that reads back from this config, and it offers no neutral button.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogButtonConfig implements DialogButtons {
    /**
     * Shared static listener that only dismisses the dialog it is attached to; the static
     * initializer creates it once.
     */
    public static DialogInterface.OnClickListener dismissListener;
    public final DialogInterface.OnClickListener negativeListener;
    public final String negativeText;
    public final DialogInterface.OnClickListener positiveListener;
    public final String positiveText;

    public DialogButtonConfig(DialogInterface.OnClickListener onClickListener, String str, DialogInterface.OnClickListener onClickListener2, String str2) {
        this.positiveListener = onClickListener;
        this.positiveText = str;
        this.negativeListener = onClickListener2;
        this.negativeText = str2;
    }

    static {
        dismissListener = new DismissClickListener6();
    }

    @Override
    public final DialogButton negativeButton() {
        return new NegativeButtonConfig(this);

    }

    @Override
    public final DialogButton positiveButton() {
        return new PositiveButtonConfig(this);
    }

    @Override
    public final DialogButton neutralButton() {
        // Returning null means the dialog gets no neutral button.
        return null;
    }



}
