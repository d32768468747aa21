package app.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;

/**
 * First-run hint after login that more videos come by swiping up. Dismissing it tells the main
 * screen, which then never shows it again.
 */
public final class SwipeNuxFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.lasso_swipe_nux_message)
                .setPositiveButton(R.string.login_dialog_cta, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof LassoMainListener) {
            ((LassoMainListener) getActivity()).onSwipeNuxDismissed();
        }
    }
}
