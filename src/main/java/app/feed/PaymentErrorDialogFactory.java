/*
 * Builds a dialog fragment for a payments error: the factory stores the error's message in the
 * fragment's arguments, and the fragment reads it back when Android asks it for its dialog.
 */
package app.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Makes the dialog that shows a payments error: what went wrong, and OK. */
public final class PaymentErrorDialogFactory {
    public final InjectorContext injector;

    public PaymentErrorDialogFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public ErrorDialog create(Throwable error, PaymentItemType itemType, PaymentsLoggingSessionData sessionData) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        // Kept in the arguments rather than in a field because fragment arguments are restored
        // when the fragment is recreated; an error without a message gives a dialog without one.
        args.putString("error_message", error.getMessage());
        dialog.setArguments(args);
        return dialog;
    }

    /** The error's dialog. */
    public static final class ErrorDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // OK has no listener, so tapping it only dismisses the dialog.
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.payment_pin_error)
                    .setMessage(requireArguments().getString("error_message"))
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        /** Shows the dialog through transaction, under tag. */
        public int A1D(FragmentTransaction transaction, String tag) {
            // Returns what show gives back: the identifier of the committed transaction.
            return show(transaction, tag);
        }
    }
}
