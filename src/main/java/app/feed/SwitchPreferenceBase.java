package app.feed;

import android.content.Context;
import android.preference.SwitchPreference;

/**
 * Base of the app's switch preferences; a setting key names where the switch is stored.
 */
public class SwitchPreferenceBase extends SwitchPreference {
    public SwitchPreferenceBase(Context context) {
        super(context);
    }

    public void setSettingKey(AbstractFbPrefKey key) {
        setKey(key.key);
    }
}
