/*
 * Looks up the NotificationChannelsManager for a Context through ServiceLocator2.
 * NotificationChannelsProvider fills and reads the static sharedManager.
 */
package app.feed;

import android.content.Context;

import com.facebook.notifications.channels.NotificationChannelsManager;

public final class NotificationChannelsHolder implements ContextAware {

    public static NotificationChannelsManager sharedManager;

    public NotificationChannelsManager manager;

    public NotificationChannelsHolder(Context context) {
        this.manager = NotificationChannelsManager.getInstance(ServiceLocator2.get(context));
    }
}
