package app.feed;

import android.content.Context;
import android.preference.ListPreference;

/**
 * Base of the app's list preferences.
 */
public class ListPreferenceBase extends ListPreference {
    public ListPreferenceBase(Context context) {
        super(context);
    }
}
