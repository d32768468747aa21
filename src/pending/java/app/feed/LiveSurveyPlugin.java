/*
 * Tracks how long a live video is watched and logs it once the total reaches five seconds. The
 * WatchTimeTracker registered in the constructor stores per-player-type times in a shared map
 * keyed by video; reportWatchTime sums that video's accumulated times and, at 5000 ms or more,
 * removes the record and logs an event. onPlayerSet supplies the video id and player type the
 * tracker and report read, and clearState clears them. disableSurvey and enableSurvey gate
 * reporting only.
 */
package app.feed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LiveSurveyPlugin extends BasePlugin {
    /**
     * Created with this plugin so it can read playerType and serviceRef when events arrive.
     */
    public final WatchTimeTracker watchTimeListener = new WatchTimeTracker(this);
    /**
     * Only reportWatchTime checks this flag; the tracker keeps recording while disabled.
     */
    public boolean enabled = true;
    public ScopedProvider2 serviceRef;
    public String videoId;

    @Override
    public String getLogContextTag() {
        return "LiveSurveyPlugin";
    }

    @Override
    public final void reportWatchTime() {
        // Needs a video id from onPlayerSet and a stored record; otherwise nothing is logged or
        // removed.
        if (this.enabled) {
            LiveCommentRateLimit liveCommentRateLimit = (LiveCommentRateLimit) ServiceLocator2.getInstance(0, 34090, this.serviceRef);
            String str = this.videoId;
            PlayerOrigin playerOrigin = super.playerOrigin;
            if (str != null) {
                WatchTimeRecord watchTimeRecord = (WatchTimeRecord) liveCommentRateLimit.rateLimiter.get(str);
                if (watchTimeRecord != null) {
                    long j = 0;
                    // Only closed intervals are summed; an interval still playing has no
                    // accumulated entry yet. For example, player types at 3000 and 2500 give 5500,
                    // so a report is made.
                    for (Long longValue : (Collection<Long>) watchTimeRecord.accumulatedTimes.values()) {
                        j += longValue.longValue();
                    }
                    // Only report once at least five seconds were watched in total.
                    if (j >= 5000) {
                        // Removing the record before logging means the next report starts from
                        // zero; below 5000 the record is kept and keeps growing.
                        liveCommentRateLimit.rateLimiter.remove(str);
                        Map hashMap = new HashMap();
                        hashMap.put("player_origin", playerOrigin == null ? null : playerOrigin.value);
                        hashMap.put("watch_time_ms", String.valueOf(j));
                        hashMap.put("video_id", str);
                        // Each player type's total is added as its own entry next to the overall
                        // sum, e.g. 3000 and 2500 alongside watch_time_ms 5500.
                        for (Map.Entry entry : (Set<Map.Entry>) watchTimeRecord.accumulatedTimes.entrySet()) {
                            hashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                        WatchTimeLogEvent watchTimeLogEvent = new WatchTimeLogEvent(hashMap);
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getInstance(2, 16893, liveCommentRateLimit.injector);
                        ScopedProvider2 scopedProvider2 = liveCommentRateLimit.injector;
                        Context context = (Context) ServiceLocator2.getInstance(3, 8222, scopedProvider2);
                        analyticsLogger.logEvent("336840610513455", watchTimeLogEvent, context);
                    }
                }
            }
        }
    }

    @Override
    public final void disableSurvey() {
        this.enabled = false;
    }

    @Override
    public final void enableSurvey() {
        this.enabled = true;
    }

    @Override
    public final void onPlayerSet(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        this.videoId = richVideoPlayerParams.getVideoId();
        // Cached player info keeps the earlier origin and type; otherwise they are read from the
        // player view, or null without one.
        super.playerOrigin = this.playerInfoCached ? super.playerOrigin : this.playerView != null ? this.playerView.getPlayerOrigin() : null;
        this.playerType = this.playerInfoCached ? this.playerType : this.playerView != null ? this.playerView.getPlayerType() : null;
    }

    @Override
    public final void clearState() {
        this.videoId = null;
        super.playerOrigin = null;
        this.playerType = null;
    }

    public LiveSurveyPlugin(Context context) {
        super(context, null, 0);
        this.serviceRef = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        // Registered here so playback events reach the tracker for this plugin's lifetime.
        addSubscriber(this.watchTimeListener);
    }
}
