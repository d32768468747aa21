package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether an avatar editor feature is on (binding 24929): off unless the app's settings turn it on. */
public final class FeatureChecker {
    public final SharedPreferences prefs;

    public FeatureChecker(InjectorContext injector) {
        this.prefs = AppContextProvider.A02(injector).getSharedPreferences("avatar_features", Context.MODE_PRIVATE);
    }

    public boolean isEnabled(FeatureKey key) {
        return prefs.getBoolean(key.name(), false);
    }
}
