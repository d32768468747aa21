/*
 * Dismiss button handler: it logs an event through the dialog's tracker when one exists, then
 * always dismisses the dialog.
 */
package app.feed;

import android.view.View;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDismissListener implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment dialogFragment;

    public UpsellDismissListener(StonehengeUpsellDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        UpsellTracker upsellTracker = dialogFragment.tracker;
        if (upsellTracker != null) {
            // Without a tracker, the event is skipped but the dialog is still dismissed.
            String eventName = ResourceStrings.getString(Constants.SOURCE_NONE);
            ((Logger) upsellTracker.owner.loggerProvider.get()).logEvent(eventName);
        }
        dialogFragment.dismissDialog();
    }
}
