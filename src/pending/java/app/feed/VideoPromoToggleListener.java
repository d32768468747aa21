/*
 * Shows a dialog over the current activity for each promotion status. When the status is disabled,
 * the dialog's listener is VideoPromoDisableConfirm, whose primary button writes true to
 * VideoPromoSettings. When it is enabled, the listener is VideoPromoSettingsAction, whose
 * secondary button opens the user settings screen. Both paths do nothing when there is no current
 * activity, and each dialog is shown under its own fragment tag.
 */
package app.feed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

public final class VideoPromoToggleListener implements VideoPromoListener {
    public final VideoPromoHost host;

    public VideoPromoToggleListener(final VideoPromoHost host) {
        this.host = host;
    }

    @Override
    public void onPromoDisabled() {
        final VideoPromoHost host = this.host;
        final AppStateManager appStateManager =
                (AppStateManager)
                        ServiceLocator2.get(0, 8201, host.injector);
        final Activity activity = appStateManager.getCurrentActivity();
        // With no current activity, no dialog is shown for this call.
        if (activity != null) {
            final AlertDialogFragment builder =
                    AlertDialogFragment.newInstance(
                            R.string.kototoro_alert_dialog_video_promotion_off_title,
                            R.string.kototoro_alert_dialog_video_promotion_off_text,
                            R.string.kototoro_alert_dialog_confirm,
                            R.string.kototoro_alert_dialog_video_promotion_on_not_allow);
            builder.clickListener = new VideoPromoDisableConfirm(this.host);
            // The current activity must be a FragmentActivity for this cast to succeed.
            builder.show(((FragmentActivity) activity).B3l(), "video_promo_off");
        }
    }

    @Override
    public void onPromoEnabled() {
        final VideoPromoHost host = this.host;
        final AppStateManager appStateManager =
                (AppStateManager)
                        ServiceLocator2.get(0, 8201, host.injector);
        final Activity activity = appStateManager.getCurrentActivity();
        if (activity != null) {
            final AlertDialogFragment builder =
                    AlertDialogFragment.newInstance(
                            R.string.kototoro_alert_dialog_video_promotion_on_title,
                            R.string.kototoro_alert_dialog_video_promotion_on_text,
                            R.string.kototoro_alert_dialog_confirm,
                            R.string.kototoro_alert_dialog_video_promotion_on_change_setting);
            // The settings action gets the activity as its context so that it can launch the
            // settings screen.
            builder.clickListener = new VideoPromoSettingsAction(this.host, activity);
            builder.show(((FragmentActivity) activity).B3l(), "video_promo_on");
        }
    }
}
