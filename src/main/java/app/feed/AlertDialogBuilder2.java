package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert dialog builder whose settings can also be set directly on params.
 */
public class AlertDialogBuilder2 extends AlertDialog.Builder {

    /** Settings applied when the dialog is created. */
    public static final class Params {
        public DialogInterface.OnCancelListener onCancelListener;
        public CharSequence message;
        public Boolean cancelable;
    }

    public final Params params = new Params();

    public AlertDialogBuilder2(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.onCancelListener != null) {
            setOnCancelListener(params.onCancelListener);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.cancelable != null) {
            setCancelable(params.cancelable);
        }
        return super.create();
    }
}
