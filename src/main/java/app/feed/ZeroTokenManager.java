package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The zero-rating token's settings, kept in the app's "zero_token" preferences: clearing the
 * settings empties them; a token refresh, a network change or fresh zero headers mark the token
 * for a new fetch, with the reason and time.
 */
public final class ZeroTokenManager extends BroadcastReceiver {
    public static volatile ZeroTokenManager instance;

    public final SharedPreferences prefs;

    public ZeroTokenManager(Context context) {
        this.prefs = context.getSharedPreferences("zero_token", Context.MODE_PRIVATE);
    }

    public static synchronized ZeroTokenManager getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ZeroTokenManager(AppContextProvider.getAppContext(injector));
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.facebook.zero.ZERO_RATING_CLEAR_SETTINGS".equals(intent.getAction())) {
            prefs.edit().clear().commit();
            return;
        }
        prefs.edit()
                .putBoolean("token_stale", true)
                .putString("refresh_reason", intent.getAction())
                .putLong("refresh_requested_at", System.currentTimeMillis())
                .commit();
    }
}
