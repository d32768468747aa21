/*
 * Logs entry_video_played_for_1s once per channel feed session when run, with the given extras as
 * instances, so repeat runs in the same session log nothing more.
 */
package app.feed;

import java.util.Collections;
import java.util.HashMap;

public final class VideoPlayed1sTask implements Runnable {
    public final ChannelFeedFunnelLogger logger;
    public final HashMap extras;

    public VideoPlayed1sTask(ChannelFeedFunnelLogger funnelLogger, HashMap logExtras) {
        this.logger = funnelLogger;
        this.extras = logExtras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelFeedFunnelLogger funnelLogger = this.logger;
        HashMap map = this.extras;
        // Locking the funnel logger also excludes startSession, which holds the same lock while it
        // clears loggedKeys.
        synchronized (funnelLogger) {
            FunnelLogHelper.logOncePerKey(ChannelFeedFunnelLogger.channelFeedEvent, funnelLogger.logger, ChannelFeedFunnelLogger.loggedKeys, "entry_video_played_for_1s", true, map, Collections.emptyMap());
        }
    }
}
