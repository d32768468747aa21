package app.feed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment;

/**
 * The landing page's "not now" button: the page closes and the tab bar stays as it is; and the
 * "not now" of the confirmation flow's bouncing contact point dialog.
 */
public final class NotNowClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final TabCustomizationNotifLandingPageFragment fragment;
    public final ConfContactpointFragment contactpointFragment;

    public NotNowClickListener(TabCustomizationNotifLandingPageFragment fragment) {
        this.fragment = fragment;
        this.contactpointFragment = null;
    }

    /** The bouncing contact point's dialog: not now leaves the contact point as it is and closes the dialog. */
    public NotNowClickListener(ConfContactpointFragment contactpointFragment) {
        this.fragment = null;
        this.contactpointFragment = contactpointFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmationLogger.logAction(contactpointFragment.analyticsLogger, "bouncing_contactpoint_not_now");
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
