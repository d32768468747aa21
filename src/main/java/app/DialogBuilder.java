/*
 * An AlertDialog.Builder that adds nothing; the second constructor takes a theme resource for the
 * dialog.
 */
package app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the app's alert dialogs.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
