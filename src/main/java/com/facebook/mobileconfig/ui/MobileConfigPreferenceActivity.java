/*
 * Builds a screen with a single text preference and parses what is entered into a numeric key and
 * a string value, which it passes to GatekeeperStoreImpl.set. When the listener returns false, the
 * entry is rejected.
 */
package com.facebook.mobileconfig.ui;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceScreen;

import app.feed.GatekeeperStoreImpl;
import com.facebook.base.activity.FbPreferenceActivity;

/**
 * Internal screen to override a mobile config parameter for this process: enter "key=value"; an
 * empty value clears the override.
 */
public class MobileConfigPreferenceActivity extends FbPreferenceActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        EditTextPreference override = new EditTextPreference(this);
        override.setTitle("Override a parameter");
        override.setSummary("key=value");
        // The preference is not persistent, so the text entered is not saved to shared
        // preferences.
        override.setPersistent(false);
        override.setOnPreferenceChangeListener((preference, value) -> {
            String entry = String.valueOf(value);
            int equals = entry.indexOf('=');
            // An index of -1 (no '=') or 0 (an empty key, as in "=5") is rejected.
            if (equals <= 0) {
                return false;
            }
            try {
                // For example, "123=on" gives key 123 and value "on", while "123=" gives an empty
                // value that is passed as null.
                String param = entry.substring(equals + 1).trim();
                GatekeeperStoreImpl.set(Long.parseLong(entry.substring(0, equals).trim()), param.isEmpty() ? null : param);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        });
        screen.addPreference(override);
        setPreferenceScreen(screen);
    }
}
