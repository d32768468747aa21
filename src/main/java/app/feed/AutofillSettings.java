package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The in-app browser's autofill settings: whether it offers to fill forms, whether it fills them
 * without asking, and whether it keeps several entries per field. The user sets them in the
 * browser's settings; config holds the autofill experiment's parameters.
 */
public final class AutofillSettings {
    public static final PrefKey2 ROOT = BrowserPrefKeys.ROOT.child("autofill/");
    public static final PrefKey2 ENABLED = ROOT.child("enabled");
    public static final PrefKey2 NO_PROMPT = ROOT.child("no_prompt");
    public static final PrefKey2 MULTIPLE_ENTRIES = ROOT.child("multiple_entries");
    public static final PrefKey2 EXPERIMENT_GROUP = ROOT.child("experiment_group");

    public final GatekeeperStore config;
    public final FbSharedPreferences preferences;

    public AutofillSettings(InjectorContext injector) {
        this.config = GatekeeperProvider.getInstance(injector);
        this.preferences = SharedPrefsProvider2.get(injector);
    }

    /** On unless the user turned autofill off; logExposure is for the experiment's logging. */
    public boolean isEnabled(boolean logExposure) {
        return preferences.getBoolean(ENABLED, true);
    }

    public boolean isNoPromptEnabled(boolean logExposure) {
        return isEnabled(logExposure) && preferences.getBoolean(NO_PROMPT, false);
    }

    public boolean isMultipleEntriesEnabled(boolean logExposure) {
        return preferences.getBoolean(MULTIPLE_ENTRIES, false);
    }

    /** The autofill content experiment's group, or null when the user is in none. */
    public String getExperimentGroup() {
        return preferences.getString(EXPERIMENT_GROUP, null);
    }
}
