/*
 * Wraps a single PromptDialog made in the constructor. Each setter applies its value to that
 * dialog at once and returns the builder for chaining. create only hands back that instance.
 */
package X;

import android.content.Context;
import android.content.DialogInterface;

/** Builds a PromptDialog: title, message, the two buttons and whether back may cancel it. */
public final class PromptDialogBuilder {
    private final Context context;
    /**
     * Every setter writes to this one dialog, so calling create twice returns the same object,
     * with all settings applied so far.
     */
    private final PromptDialog dialog;

    public PromptDialogBuilder(Context context) {
        this.context = context;
        this.dialog = new PromptDialog(context);
    }

    public PromptDialogBuilder setTitle(int titleRes) {
        dialog.setTitle(titleRes);
        return this;
    }

    public PromptDialogBuilder setMessage(int messageRes) {
        // The message and the button labels are resolved to CharSequence through context.getText.
        // The title uses the dialog's own resource-id setter.
        dialog.setMessage(context.getText(messageRes));
        return this;
    }

    public PromptDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        // Calling this again for the same button replaces its label and listener.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(textRes), listener);
        return this;
    }

    public PromptDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(textRes), listener);
        return this;
    }

    public PromptDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PromptDialog create() {
        return dialog;
    }
}
