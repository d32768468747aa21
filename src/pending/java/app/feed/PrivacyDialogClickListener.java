/*
 * Dialog button handler for the private sharing home activity. Whichever button index it receives,
 * it builds an intent for the privacy settings URI through the activity's intent factory and
 * starts it.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class PrivacyDialogClickListener implements DialogInterface.OnClickListener {
    public final WemPrivateSharingHomeActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WemPrivateSharingHomeActivity wemPrivateSharingHomeActivity = this.activity;
        // The intent and the start call both use the view-state context, which is read from the
        // activity at click time.
        CarouselHelper.startFacebookActivity(wemPrivateSharingHomeActivity.intentFactory.getIntentForUri(wemPrivateSharingHomeActivity.viewState.context, "fbinternal://privacy_touch_basic_redesign/"), wemPrivateSharingHomeActivity.viewState.context);
    }

    public PrivacyDialogClickListener(WemPrivateSharingHomeActivity wemPrivateSharingHomeActivity) {
        this.activity = wemPrivateSharingHomeActivity;
    }
}
