/*
 * Drives the channel feed funnel: startSession opens the funnel with the player origin as extras
 * and clears the once-per-session key set, and later log calls go through FunnelLogHelper against
 * the same event and logger. loggedKeys is static, so it is shared by every instance and by the
 * VideoPlayed tasks that pass it in. getInstance follows the same SingletonHolder pattern as
 * AnalyticsHelper.
 */
package app.feed;


import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class ChannelFeedFunnelLogger {
    public static final FunnelEvent channelFeedEvent = AnalyticsEvent7.channelFeed;
    public static SingletonHolder instanceHolder;
    public final ChannelFeedContextHelper contextHelper;
    public final FunnelLogger logger;
    public boolean isRvcPending = false;
    public boolean isActive = false;
    public boolean hasEnded = false;
    /**
     * Keys already logged in the current session by once-per-session calls; startSession clears
     * it.
     */
    public static final HashSet<String> loggedKeys = new HashSet<>();

    public static final ChannelFeedFunnelLogger getInstance(InjectorContext injector) {
        ChannelFeedFunnelLogger channelFeedFunnelLogger;
        synchronized (ChannelFeedFunnelLogger.class) {
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new ChannelFeedFunnelLogger(scopedInjector);
                }
                channelFeedFunnelLogger = (ChannelFeedFunnelLogger) instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return channelFeedFunnelLogger;
    }

    public ChannelFeedFunnelLogger(InjectorContext injector) {
        this.logger = FunnelLogger.getInstance(injector);
        this.contextHelper = new ChannelFeedContextHelper(injector);
    }

    public final synchronized void startSession(PlayerOrigin feedPlayerOrigin) {
        HashMap extras = new HashMap();
        // With no origin the map stays empty and logExtras logs nothing.
        if (feedPlayerOrigin != null) {
            extras.put("player_origin", feedPlayerOrigin.origin);
            extras.put("player_sub_origin", feedPlayerOrigin.subOrigin);
        }
        FunnelEvent channelFeedEvent2 = channelFeedEvent;
        FunnelLogger funnelLogger = this.logger;
        funnelLogger.startFunnel(channelFeedEvent2);
        FunnelLogHelper.logExtras(channelFeedEvent2, funnelLogger, extras);
        this.isRvcPending = true;
        // Clearing here lets once-per-session keys such as entry_video_played_for_1s log again in
        // the new session; because this method holds the instance lock, the clear cannot
        // interleave with a VideoPlayed task that holds the same lock.
        loggedKeys.clear();
        this.isActive = false;
        this.hasEnded = false;
    }

    public final void logRvcQueryInitiated(String parentVideoId) {
        HashMap extras = new HashMap();
        extras.put("parent_video_id", parentVideoId);
        // uniquePerSession is false, so each call logs again, with parent_video_id sent as the
        // instances JSON.
        FunnelLogHelper.logOncePerKey(channelFeedEvent, this.logger, loggedKeys, "rvc_query_initiated", false, extras, Collections.emptyMap());
    }
}
