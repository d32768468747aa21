/*
 * Reacts to the video promotion status. When the status is enabled, it shows an alert dialog about
 * aggregated counts over the current activity, and that dialog's primary button runs
 * VideoPromoHelpAction. A disabled status does nothing.
 */
package app.feed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

public final class AggregatedCountsPromptListener implements VideoPromoListener {
    public final VideoPromoHost host;

    public AggregatedCountsPromptListener(final VideoPromoHost host) {
        this.host = host;
    }

    @Override
    public void onPromoEnabled() {
        final VideoPromoHost host = this.host;
        final AppStateManager appStateManager =
                (AppStateManager)
                        ServiceLocator2.get(0, 8201, host.injector);
        final Activity activity = appStateManager.getCurrentActivity();
        // With no current activity the prompt is skipped for this call.
        if (activity != null) {
            final AlertDialogFragment builder =
                    AlertDialogFragment.newInstance(
                            R.string.kototoro_alert_dialog_aggregated_counts,
                            R.string.kototoro_alert_dialog_aggregated_counts_text,
                            R.string.kototoro_alert_dialog_aggregated_counts_button_text,
                            null);
            builder.clickListener = new VideoPromoHelpAction(host, activity);
            // The current activity must be a FragmentActivity, or this cast throws
            // ClassCastException.
            builder.show(((FragmentActivity) activity).B3l(), "video_promo_on_v2");
        }
    }

    @Override
    public void onPromoDisabled() {

    }
}
