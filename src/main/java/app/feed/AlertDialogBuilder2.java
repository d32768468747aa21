package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert dialog builder whose settings can also be set directly on params.
 */
public class AlertDialogBuilder2 extends app.DialogBuilder {

    /** Settings applied when the dialog is created. */
    public static final class Params {
        public CharSequence title;
        public DialogInterface.OnCancelListener onCancelListener;
        public CharSequence message;
        public Boolean cancelable;
        public Boolean canceledOnTouchOutside;
    }

    public final Params params = new Params();

    public AlertDialogBuilder2(Context context) {
        super(context);
    }

    /** With a dialog theme: a style resource or one of the AlertDialog.THEME_* values. */
    public AlertDialogBuilder2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public AlertDialog create() {
        if (params.onCancelListener != null) {
            setOnCancelListener(params.onCancelListener);
        }
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.cancelable != null) {
            setCancelable(params.cancelable);
        }
        AlertDialog dialog = super.create();
        if (params.canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        }
        return dialog;
    }

    public AlertDialogBuilder2 setTitleText(CharSequence title) {
        setTitle(title);
        return this;
    }

    public AlertDialogBuilder2 setTitleRes(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    public AlertDialogBuilder2 setMessageText(CharSequence message) {
        setMessage(message);
        return this;
    }

    public AlertDialog build() { return create(); }
    public AlertDialog createDialog() { return create(); }
}
