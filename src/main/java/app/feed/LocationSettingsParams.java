package app.feed;

import android.content.Intent;

/**
 * Parameters of a location settings opt-in flow, read from the launching intent's extras: the
 * location history and background collection states asked for.
 */
public class LocationSettingsParams extends OptInParams {
    public Boolean historyEnabled;
    public Boolean backgroundEnabled;
    /** The flow runs from unified login: the device opt-in shows the login consent prompt. */
    public Boolean unifiedLogin;

    public static LocationSettingsParams fromIntent(Intent intent) {
        LocationSettingsParams params = new LocationSettingsParams();
        params.accountId = intent.getStringExtra("account_id");
        params.sourceName = intent.getStringExtra("source");
        params.locationHistoryPromptEnabled = intent.getBooleanExtra("location_history_prompt", false);
        params.historyEnabled = flag(intent, "location_history_enabled");
        params.backgroundEnabled = flag(intent, "background_collection_enabled");
        params.unifiedLogin = flag(intent, "unified_login");
        return params;
    }

    private static Boolean flag(Intent intent, String name) {
        return intent.hasExtra(name) ? intent.getBooleanExtra(name, false) : null;
    }
}
