package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;

/** Shows a failed service call to the user: a dialog with what went wrong; dismissing it runs the listener. */
public final class ServiceErrorHandler {
    /** Only closes the dialog. */
    public static final DialogInterface.OnDismissListener defaultHandler = null;

    private ServiceErrorHandler() {
    }

    public static void handle(Context context, ServiceException exception, DialogInterface.OnDismissListener onDismiss) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.payment_pin_error)
                .setMessage(exception.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }
}
