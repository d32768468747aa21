package app.feed;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.katana.settings.messaging.UnifiedPresenceControlSettingsActivity;

/**
 * The presence setting's row: each time it is bound, the screen fills its toggle and disclosure
 * from the stored state.
 */
public final class PresencePreference extends Preference {
    public final UnifiedPresenceControlSettingsActivity activity;

    public PresencePreference(Context context, UnifiedPresenceControlSettingsActivity activity) {
        super(context);
        this.activity = activity;
        setSelectable(false);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        UnifiedPresenceControlSettingsActivity.bindDisclosure(activity, view, (ViewGroup) view);
    }
}
