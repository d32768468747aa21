/*
 * Sets up the channel config for the playback control notification: small icon, flag 2, priority,
 * visibility and a delete intent. Dismissing the notification fires the same close action that
 * ServiceBinding.close sends to the service. The remaining fields start as null or false.
 */
package app.feed;

import android.app.PendingIntent;
import android.content.Context;

import com.facebook.lasso.R;

public final class NotificationBuilder {

    public int flags;

    public final Context context;

    public final Clock accent;

    public MediaTypeInfo mediaSession;

    public CharSequence subtitle;

    public CharSequence title;

    public boolean showAlways;

    public final ChannelConfig builder;

    public boolean dismissable;

    public NotificationBuilder(Context context) {
        accent = SystemClock2.INSTANCE;
        this.context = context;
        ChannelConfig w = NotificationChannelsProvider.getChannelsHelper(context);
        int smallIcon = R.drawable.__static_control_notification_small_icon;
        w.setSmallIcon(smallIcon);
        ChannelConfig.setFlag(w, 2, true);
        PendingIntent intent = PlaybackControlIntents.createPendingIntent(context, "video.playback.control.action.close");
        w.notification.deleteIntent = intent;
        w.priority = 1;
        w.visibility = 2;
        this.builder = w;
    }

}
