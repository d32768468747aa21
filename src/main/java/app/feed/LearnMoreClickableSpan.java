/*
 * A tappable "Learn more" span. On click it logs learn_more_clicked to the activity's unified
 * presence funnel, then shows an alert with the learn-more text and one positive button.
 */
package app.feed;

import android.app.AlertDialog;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.katana.settings.messaging.UnifiedPresenceControlSettingsActivity;
import com.facebook.lasso.R;

/**
 * "Learn more" in the presence disclosure: explains what others see when presence is on.
 */
public final class LearnMoreClickableSpan extends ClickableSpan {
    public final UnifiedPresenceControlSettingsActivity activity;
    public final View view;

    public LearnMoreClickableSpan(UnifiedPresenceControlSettingsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        // The funnel action is appended before the dialog is built and shown.
        activity.presenceLogger.funnelLogger.appendAction(FunnelRegistry.UNIFIED_PRESENCE_FUNNEL, "learn_more_clicked");
        new AlertDialog.Builder(activity)
                .setMessage(R.string.unified_presence_control_learn_more_text)
                .setPositiveButton(R.string.login_dialog_cta, null)
                .show();
    }
}
