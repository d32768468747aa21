package app.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;

/**
 * Tells the user that Lasso is closing. Once it has been dismissed the main screen marks it seen.
 */
public final class EndOfLassoFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.lasso_end_of_lasso_message)
                .setPositiveButton(R.string.login_dialog_cta, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof LassoMainListener) {
            ((LassoMainListener) getActivity()).onEndOfLassoSeen();
        }
    }
}
