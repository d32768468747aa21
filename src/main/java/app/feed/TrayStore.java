package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps, per notification id, the last thing the user did to it in the tray (clear_from_tray, click_from_tray...). */
public final class TrayStore {
    public static volatile TrayStore instance;
    private final SharedPreferences actions;
    private final MillisClock clock;

    public TrayStore(Context context, MillisClock clock) {
        this.actions = context.getSharedPreferences("notification_tray_actions", Context.MODE_PRIVATE);
        this.clock = clock;
    }

    public static TrayStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (TrayStore.class) {
                if (instance == null) {
                    instance = new TrayStore(ContextProvider2.get(injector).getApplicationContext(), SystemClock2.INSTANCE);
                }
            }
        }
        return instance;
    }

    /** Stores the action with the time it was taken, as "action@millis". */
    public void recordAction(String notificationId, String action) {
        actions.edit().putString(notificationId, action + "@" + clock.now()).apply();
    }
}
