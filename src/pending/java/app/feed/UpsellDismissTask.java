/*
 * Runnable that, once the upsell fragment's dialog exists, lets a touch outside the dialog cancel
 * it and removes the dialog's show listener so it does not fire on later shows. If the dialog is
 * null, running it has no effect.
 */
package app.feed;

import android.app.Dialog;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDismissTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.StonehengeUpsellDialogFragment$1";
    public final StonehengeUpsellDialogFragment fragment;

    public UpsellDismissTask(StonehengeUpsellDialogFragment stonehengeUpsellDialogFragment) {
        this.fragment = stonehengeUpsellDialogFragment;
    }

    @Override
    public final void run() {
        Dialog dialog = ((BaseDialogFragment) this.fragment).dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnShowListener(null);
        }
    }
}
