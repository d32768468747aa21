/*
 * Tears down a shown context card on dismiss, clearing the controller's dialog and releasing then
 * dropping its LithoView.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.litho.LithoView;

public final class ContextCardDismissListener implements DialogInterface.OnDismissListener {
    public final ContextCardShowTask controller;

    public ContextCardDismissListener(ContextCardShowTask contextCardShowTask) {
        controller = contextCardShowTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ContextCardController cardController = this.controller.controller;
        // A null dialog is what lets a later ContextCardShowTask show the card again.
        cardController.dialog = null;
        LithoView lithoView = cardController.lithoView;
        if (lithoView != null) {
            lithoView.release();
        }
        this.controller.controller.lithoView = null;
    }
}
