package X;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment base of the app's dialogs: keeps the fragment's arguments at hand and dismisses
 * without losing state once the host has saved its own.
 */
public class BaseDialogFragment extends DialogFragment {
    /** The arguments the fragment was created with (also after the host recreates it). */
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.arguments = getArguments();
    }

    /** Dismisses the dialog; after the host saved its state the dismissal may be lost on restore. */
    public void dismissSafely() {
        if (isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
