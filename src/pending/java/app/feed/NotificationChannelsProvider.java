/*
 * Builds a ChannelConfig that carries the manager's default channel id when
 * SdkVersionChecks.targetsSdk26 holds and channels are enabled; otherwise the id is null.
 */
package app.feed;

import android.content.Context;

public final class NotificationChannelsProvider {
    public static String cachedChannelId;

    public static ChannelConfig getChannelsHelper(Context context) {
        String channelId = null;
        if (SdkVersionChecks.targetsSdk26(context)) {
            // The manager and the default id are each stored in static fields after first use, so
            // later calls skip those lookups.
            if (NotificationChannelsHolder.sharedManager == null) {
                NotificationChannelsHolder.sharedManager = new NotificationChannelsHolder(context).manager;
            }
            if (NotificationChannelsHolder.sharedManager.areChannelsEnabled()) {
                if (cachedChannelId == null) {
                    cachedChannelId = new NotificationChannelsHolder(context).manager.getDefaultChannel().getChannelId();
                }
                channelId = cachedChannelId;
            }
        }
        return new ChannelConfig(context, channelId);
    }
}
