/*
 * Collects the parts of an alert dialog, and apply copies the non-null ones onto a
 * ThemedAlertDialog. Any null part is skipped, so the dialog keeps its own.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

/** The parts of an alert dialog: title, message, buttons with their listeners, cancelable. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
    }

    public void apply(ThemedAlertDialog.Controller controller) {
        ThemedAlertDialog dialog = controller.dialog;
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (positiveButtonText != null) {
            // A button is added only when it has text. A listener without text is dropped, while
            // text with a null listener is still passed on.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        }
    }
}
