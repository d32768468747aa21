/*
 * Builds an AlertDialog from the ConfirmActionParams in its arguments and forwards each way of
 * leaving it to confirmActionListener. The host has to set that listener before the user acts;
 * while it is null, the buttons and a cancel only close the dialog.
 */
package com.facebook.payments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.feed.ShippingButtonCallbacks;

import com.facebook.messaging.dialog.ConfirmActionParams;

/**
 * A payments confirm dialog ("confirm_action_params"): the confirm button is the listener's save,
 * the other button its skip, a cancel its dismiss.
 */
public final class PaymentsConfirmDialogFragment extends DialogFragment {
    public ShippingButtonCallbacks confirmActionListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConfirmActionParams params = requireArguments().getParcelable("confirm_action_params");
        // The "is_cancelable_extra" argument, when present, overrides params.cancelable; when
        // absent, the params decide.
        setCancelable(requireArguments().getBoolean("is_cancelable_extra", params.cancelable));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.confirmText, (dialog, which) -> {
                    if (confirmActionListener != null) {
                        confirmActionListener.onSaveClick();
                    }
                });
        // Without negativeText the dialog has only the confirm button, so onSkipClick can't be
        // reached.
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, (dialog, which) -> {
                if (confirmActionListener != null) {
                    confirmActionListener.onSkipClick();
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // onCancel runs for a back press or a touch outside while the dialog is cancelable, not
        // for the two buttons, so onDismiss marks a cancel rather than a choice.
        super.onCancel(dialog);
        if (confirmActionListener != null) {
            confirmActionListener.onDismiss();
        }
    }
}
