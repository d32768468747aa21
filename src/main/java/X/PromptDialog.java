package X;

import android.app.AlertDialog;
import android.content.Context;

/** A dialog that asks one question with a title, a message and two buttons. */
public class PromptDialog extends AlertDialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
