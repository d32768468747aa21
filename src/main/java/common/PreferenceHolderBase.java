package common;

import android.content.Context;
import android.preference.EditTextPreference;
import android.preference.Preference;

/**
 * A text preference that settings screens reach through its helper (preferenceHelper.preference).
 */
public class PreferenceHolderBase extends EditTextPreference {

    /** Gives access to the preference itself. */
    public static final class Helper {
        public final Preference preference;

        Helper(Preference preference) {
            this.preference = preference;
        }
    }

    public final Helper preferenceHelper = new Helper(this);

    public PreferenceHolderBase(Context context) {
        super(context);
    }
}
