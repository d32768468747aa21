/*
 * Gathers a notification's settings in public fields and setters, and build() copies them into a
 * Notification.Builder for the channel.
 */
package app.feed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * A notification being built on one channel: its icon, texts, content intent, priority, visibility
 * and flag bits (2 ongoing, 8 alert only once, 16 auto-cancel), made into a Notification by build().
 */
public final class ChannelConfig {
    public final Context context;
    public final String channelId;
    /** Holds the fields set directly, such as the delete intent. */
    public final Notification notification = new Notification();
    public int smallIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public int visibility;
    /**
     * Only bits 2, 8 and 16 are read by build(); other bits are kept but not used.
     */
    public int flags;

    public ChannelConfig(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public ChannelConfig setSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    public ChannelConfig setContentTitle(CharSequence title) {
        contentTitle = title;
        return this;
    }

    public ChannelConfig setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    /**
     * Sets or clears the mask's bits and leaves the others as they are: with flags 18 (2|16),
     * clearing 16 gives 2, and then setting 8 gives 10.
     */
    public static void setFlag(ChannelConfig config, int mask, boolean on) {
        if (on) {
            config.flags |= mask;
        } else {
            config.flags &= ~mask;
        }
    }

    /**
     * Each call makes a new Notification from the fields as they are then; of the notification
     * field, only its delete intent is used.
     */
    public Notification build() {
        // This Builder constructor, which takes the channel id, exists only from Android 8.0 (API
        // 26).
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setVisibility(visibility)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return builder.build();
    }
}
