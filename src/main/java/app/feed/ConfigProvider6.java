package app.feed;

import android.content.Context;

/**
 * Configuration values by name, read from the app's string resources (null when the app names
 * no such value).
 */
public final class ConfigProvider6 {
    public final Context context;

    public ConfigProvider6(Context context) {
        this.context = context;
    }

    public String getConfigValue(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
