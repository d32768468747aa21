/*
 * Receiver that registers the FOR_COMPOST_NOTIFICATION_SERVICE action with its base class and, on
 * that action, starts CompostNotificationService with the received intent unchanged.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.compost.service.CompostNotificationService;

public final class CompostNotificationReceiver extends SingleActionReceiver {
    public CompostNotificationReceiver() {
        super("FOR_COMPOST_NOTIFICATION_SERVICE");
    }

    @Override
    public final void onAction(Context context, Intent intent, BroadcastResult broadcastResult, String str) {
        ServiceStarter2.start(context, CompostNotificationService.class, intent);
    }
}
