package app.feed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** What notification logging needs to know about the app (binding 26124): whether its notifications arrive silently (turned off by the user). */
public final class NotificationArgs {
    private final Context context;

    public NotificationArgs(InjectorContext injector) {
        this.context = ContextProvider2.get(injector).getApplicationContext();
    }

    public boolean isSilent() {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
