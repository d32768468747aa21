package app.feed;

import android.content.Context;
import android.preference.CheckBoxPreference;

/** A check box of the React debug overlay's settings, stored under its preference key. */
public class DebugOverlayPreference extends CheckBoxPreference {
    public DebugOverlayPreference(Context context) {
        super(context);
    }

    public void setPrefKey(AbstractFbPrefKey key) {
        setKey(key.key);
    }
}
