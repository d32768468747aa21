package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

/** An alert dialog in the theme a caller resolves; DialogParams are applied through its controller. */
public class ThemedAlertDialog extends AlertDialog {
    /** What DialogParams set the dialog's parts through. */
    public static final class Controller {
        public final ThemedAlertDialog dialog;

        Controller(ThemedAlertDialog dialog) {
            this.dialog = dialog;
        }
    }

    public final Controller controller = new Controller(this);

    public ThemedAlertDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
    }

    /** The theme asked for, or the context theme's alert dialog theme when none (0) is. */
    public static int resolveDialogTheme(Context context, int theme) {
        if (theme != 0) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
