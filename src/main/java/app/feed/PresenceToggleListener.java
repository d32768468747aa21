package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.katana.settings.messaging.UnifiedPresenceControlSettingsActivity;

/**
 * The presence toggle: stores the opposite of the current setting, logs it to the presence
 * funnel, and shows the row again for the new state.
 */
public final class PresenceToggleListener implements View.OnClickListener {
    public final UnifiedPresenceControlSettingsActivity activity;
    public final View view;
    public final ViewGroup actionView;

    public PresenceToggleListener(UnifiedPresenceControlSettingsActivity activity, View view, ViewGroup actionView) {
        this.activity = activity;
        this.view = view;
        this.actionView = actionView;
    }

    @Override
    public void onClick(View clicked) {
        boolean enabled = !activity.presenceStore.isPresenceEnabled();
        activity.presenceStore.setPresenceEnabled(enabled);
        activity.presenceLogger.funnelLogger.appendAction(FunnelRegistry.UNIFIED_PRESENCE_FUNNEL,
                enabled ? "presence_turned_on" : "presence_turned_off");
        UnifiedPresenceControlSettingsActivity.bindDisclosure(activity, view, actionView);
    }
}
