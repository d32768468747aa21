/*
 * Turns PLAYING and PAUSED events into per-player-type watch time, stored in
 * LiveCommentRateLimit's rateLimiter map under the event's message. PLAYING records a start time
 * for the plugin's current player type; PAUSED removes that start and adds the elapsed
 * milliseconds to its total. LiveSurveyPlugin.reportWatchTime reads the same map by video id, so a
 * record is reported only when the message equals that id. Both paths need a non-null message and
 * a known player type.
 */
package app.feed;

public final class WatchTimeTracker extends EventSubscriber {
    public final LiveSurveyPlugin plugin;

    public WatchTimeTracker(LiveSurveyPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        TaggedEvent taggedEvent = (TaggedEvent) event;
        // For example, PLAYING at 1000 ms stores start 1000, a second PLAYING at 1500 keeps 1000,
        // and PAUSED at 4000 adds 3000.
        if (taggedEvent.source == PlaybackState2.PLAYING) {
            LiveCommentRateLimit liveCommentRateLimit = (LiveCommentRateLimit) ServiceLocator2.getInstance(0, 34090, this.plugin.serviceRef);
            String str = taggedEvent.message;
            PlayerType playerType = this.plugin.playerType;
            // Events before onPlayerSet has set a player type are dropped.
            if (str != null && playerType != null) {
                WatchTimeRecord watchTimeRecord = (WatchTimeRecord) liveCommentRateLimit.rateLimiter.get(str);
                // The first PLAYING for a key creates the record; the PAUSED branch only updates
                // an existing one.
                if (watchTimeRecord == null) {
                    watchTimeRecord = new WatchTimeRecord();
                }
                String str2 = playerType.value;
                long now = ((MillisClock) ServiceLocator2.getInstance(0, 26049, liveCommentRateLimit.injector)).now();
                // Keep the earliest start time while playback continues.
                if (watchTimeRecord.startTimes.get(str2) == null) {
                    watchTimeRecord.startTimes.put(str2, now);
                }
                // Stored on every PLAYING so a newly created record lands in the map.
                liveCommentRateLimit.rateLimiter.put(str, watchTimeRecord);
            }
        } else if (taggedEvent.source == PlaybackState2.PAUSED) {
            LiveCommentRateLimit liveCommentRateLimit2 = (LiveCommentRateLimit) ServiceLocator2.getInstance(0, 34090, this.plugin.serviceRef);
            String str3 = taggedEvent.message;
            PlayerType playerType2 = this.plugin.playerType;
            if (str3 != null && playerType2 != null) {
                WatchTimeRecord watchTimeRecord2 = (WatchTimeRecord) liveCommentRateLimit2.rateLimiter.get(str3);
                // A PAUSED with no record from an earlier PLAYING is ignored.
                if (watchTimeRecord2 != null) {
                    String str4 = playerType2.value;
                    long now2 = ((MillisClock) ServiceLocator2.getInstance(0, 26049, liveCommentRateLimit2.injector)).now();
                    // The start is removed even when nothing is added, so the next PLAYING opens a
                    // fresh interval; a clock reading earlier than the start adds nothing.
                    Long l = (Long) watchTimeRecord2.startTimes.remove(str4);
                    // Add the elapsed playing time to the total for this player type.
                    if (l != null && now2 >= l.longValue()) {
                        long longValue = now2 - l.longValue();
                        Long l2 = (Long) watchTimeRecord2.accumulatedTimes.get(str4);
                        watchTimeRecord2.accumulatedTimes.put(str4, l2 != null ? Long.valueOf(l2.longValue() + longValue) : Long.valueOf(longValue));
                    }
                    liveCommentRateLimit2.rateLimiter.put(str3, watchTimeRecord2);
                }
            }
        }
    }
}
