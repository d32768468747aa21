/*
 * Builds a preference screen with one text field whose entered value is parsed as "key=value" and
 * passed to GatekeeperStoreImpl.set. The field is not persistent, so nothing is saved to
 * preferences, and the listener's boolean result decides whether the change is accepted.
 */
package com.facebook.abtest.gkprefs;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceScreen;

import app.feed.GatekeeperStoreImpl;
import com.facebook.base.activity.FbPreferenceActivity;

/**
 * Internal screen to override a gatekeeper for this process: enter "key=value" (value true or
 * false); an empty value clears the override.
 */
public class GkSettingsListActivity extends FbPreferenceActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        EditTextPreference override = new EditTextPreference(this);
        override.setTitle("Override a gatekeeper");
        override.setSummary("key=true or key=false");
        override.setPersistent(false);
        override.setOnPreferenceChangeListener((preference, value) -> applyOverride(String.valueOf(value)));
        screen.addPreference(override);
        setPreferenceScreen(screen);
    }

    /** Applies "key=value"; anything else is refused. */
    public static boolean applyOverride(String entry) {
        int equals = entry.indexOf('=');
        // An entry with no '=' (index -1) or with '=' first (index 0) has no key and is refused.
        if (equals <= 0) {
            return false;
        }
        try {
            // The key must parse as a long after trimming; "abc=true" throws and is refused.
            long key = Long.parseLong(entry.substring(0, equals).trim());
            String value = entry.substring(equals + 1).trim();
            // Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" set false,
            // and an empty value clears. For "42 = True", key 42 is set to true.
            GatekeeperStoreImpl.set(key, value.isEmpty() ? null : Boolean.valueOf(value));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
