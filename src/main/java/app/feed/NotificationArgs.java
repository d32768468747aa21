package app.feed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** What notification logging needs to know about the app (binding 26124): whether its notifications arrive silently (turned off by the user). */
public final class NotificationArgs {
    private final Context context;
    /** The notification settings' gatekeepers, which StoryLookupCallable reads as NotificationStoryConfig. */
    public final GatekeeperStore mobileConfig;

    public NotificationArgs(InjectorContext injector) {
        this.context = ContextProvider2.get(injector).getApplicationContext();
        this.mobileConfig = GatekeeperStore2.getInstance(injector);
    }

    /** Whether a notification's stored story is read as it is, rather than converted from its node. */
    public boolean shouldUseStoredStory() {
        return mobileConfig.getBoolean(289008349553085L);
    }

    public boolean shouldConvertNode() {
        return mobileConfig.getBoolean(289008349487548L);
    }

    public boolean isSilent() {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
