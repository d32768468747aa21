/*
 * Logs entry_video_played_for_3s at most once per channel feed session when run, sending the given
 * extras as instances; further runs log again only after startSession clears the key.
 */
package app.feed;

import java.util.Collections;
import java.util.HashMap;

public final class VideoPlayed3sTask implements Runnable {
    public final ChannelFeedFunnelLogger logger;
    public final HashMap extras;

    public VideoPlayed3sTask(ChannelFeedFunnelLogger funnelLogger, HashMap logExtras) {
        this.logger = funnelLogger;
        this.extras = logExtras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelFeedFunnelLogger funnelLogger = this.logger;
        HashMap map = this.extras;
        // Holding the funnel logger's lock keeps this check-and-log from overlapping startSession,
        // which clears loggedKeys under the same lock.
        synchronized (funnelLogger) {
            FunnelLogHelper.logOncePerKey(ChannelFeedFunnelLogger.channelFeedEvent, funnelLogger.logger, ChannelFeedFunnelLogger.loggedKeys, "entry_video_played_for_3s", true, map, Collections.emptyMap());
        }
    }
}
