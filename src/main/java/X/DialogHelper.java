/*
 * Copies up to three buttons (positive, negative, neutral) from a DialogButtons onto an
 * AlertDialog builder, resolving each button's text and listener against the given context.
 */
package X;

import android.app.AlertDialog;
import android.content.Context;

import app.feed.DialogButton;
import app.feed.DialogButtons;

/** Puts a dialog's buttons (text and listener of each that is given) on its builder. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Only sets the buttons; the caller still creates and shows the dialog from the builder.
     */
    public static void show(Context context, AlertDialog.Builder builder, DialogButtons buttons) {
        DialogButton positive = buttons.positiveButton();
        // A null button leaves that slot unset, so the dialog shows no button there.
        if (positive != null) {
            builder.setPositiveButton(positive.getText(context), positive.getListener(context));
        }
        DialogButton negative = buttons.negativeButton();
        if (negative != null) {
            builder.setNegativeButton(negative.getText(context), negative.getListener(context));
        }
        DialogButton neutral = buttons.neutralButton();
        if (neutral != null) {
            builder.setNeutralButton(neutral.getText(context), neutral.getListener(context));
        }
    }
}
