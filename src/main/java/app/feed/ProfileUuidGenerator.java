package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's logging UUID for search events: made once, kept in the app's preferences, the
 * same on every later call.
 */
public final class ProfileUuidGenerator {
    private static final String PREFS = "social_search_logging";
    private static final String KEY = "uuid";
    private static final ProfileUuidGenerator INSTANCE = new ProfileUuidGenerator();

    public static ProfileUuidGenerator create(InjectorContext injector) {
        return INSTANCE;
    }

    public synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}
