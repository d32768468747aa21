package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The extras every event of one location opt-in flow carries, and the logger they go to. */
public final class LocationLoggingHelper {
    public final EventLogger6 logger;
    public final Map<String, Object> extras = new HashMap<>();

    public LocationLoggingHelper(InjectorContext injector) {
        this.logger = new EventLogger6(injector);
    }

    /** Puts the flow's launch parameters into the extras; account says whether the account-level flow runs. */
    public static void updateExtras(LocationLoggingHelper helper, OptInParams params, boolean account) {
        helper.extras.put("source", params.sourceName);
        helper.extras.put("account_flow", account);
        helper.extras.put("lh_prompt_enabled", params.locationHistoryPromptEnabled);
        if (params instanceof LocationSettingsParams) {
            helper.extras.put("lh_enabled", ((LocationSettingsParams) params).historyEnabled);
            helper.extras.put("background_enabled", ((LocationSettingsParams) params).backgroundEnabled);
        }
    }

    public void setPromptShown(boolean shown) {
        extras.put("prompt_shown", shown);
    }
}
