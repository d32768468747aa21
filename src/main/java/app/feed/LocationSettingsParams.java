package app.feed;

import android.content.Intent;

/**
 * Parameters of a location settings opt-in flow, read from the launching intent's extras: the
 * location history and background collection states asked for, whether the unified-login consent
 * runs and whether the legacy flow was asked for.
 */
public class LocationSettingsParams extends OptInParams {
    public Boolean historyEnabled;
    public Boolean backgroundEnabled;
    public Boolean unifiedLogin;
    public boolean legacyFlow;

    public static LocationSettingsParams fromIntent(Intent intent) {
        LocationSettingsParams params = new LocationSettingsParams();
        params.accountId = intent.getStringExtra("account_id");
        params.sourceName = intent.getStringExtra("source");
        params.locationHistoryPromptEnabled = intent.getBooleanExtra("location_history_prompt", false);
        params.historyEnabled = flag(intent, "location_history_enabled");
        params.backgroundEnabled = flag(intent, "background_collection_enabled");
        params.unifiedLogin = flag(intent, "unified_login");
        params.legacyFlow = intent.getBooleanExtra("legacy_flow", false);
        return params;
    }

    private static Boolean flag(Intent intent, String name) {
        return intent.hasExtra(name) ? intent.getBooleanExtra(name, false) : null;
    }
}
