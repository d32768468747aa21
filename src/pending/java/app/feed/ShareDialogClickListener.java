/*
 * Handles the share button of the post-upload share dialog. It opens the share sheet for the
 * controller's item and label, closes the dialog, and then logs a share-button click event that
 * carries the item id.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.google.common.base.Preconditions;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final ShareDialogController controller;
    public final Dialog dialog;

    public ShareDialogClickListener(ShareDialogController shareDialogController, Dialog dialog) {
        this.controller = shareDialogController;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogController shareDialogController = this.controller;
        ((ShareSheetController) ServiceLocator2.get(1, 41970, shareDialogController.injector)).showShareSheet(shareDialogController.item, shareDialogController.label);
        this.dialog.dismiss();
        String id = this.controller.item.getId();
        // This check runs only after the sheet has been shown and the dialog dismissed, so a null
        // id throws after those steps have already taken effect.
        Preconditions.checkNotNull(id);
        USLEBaseShape0S0000000 createForEventIndex = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.get(0, 8610,
                ((FeedAnalytics) ServiceLocator2.get(6, 41664, this.controller.injector)).logger), 38);
        // The id and the event name are attached and logged only when the event is enabled.
        if (createForEventIndex.isEnabled()) {
            createForEventIndex.withString(id, 92);
            createForEventIndex.withString("kttr_feed_competition_post_upload_share_dialog_click_share_button", 369);
            createForEventIndex.log();
        }
    }
}
