/*
 * Logs analytics events for stories reached through the unsolicited entry point of social search,
 * tagging each event with the story id and place id.
 */
package app.feed;

public final class UnsolicitedStoryLogger {
    public ScopedProvider2 scopedProvider;

    public UnsolicitedStoryLogger(InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(1, injectorLike);
    }

    public static void logEvent(UnsolicitedStoryLogger unsolicitedStoryLogger, String eventName, String storyId, String placeId) {
        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.get(0, 8195, unsolicitedStoryLogger.scopedProvider);
        // The static EventLoggerHolder is created on first use with this logger's analytics
        // instance and then reused by every later call.
        if (EventLoggerHolder.instance == null) {
            EventLoggerHolder.instance = new EventLoggerHolder(analyticsLogger5);
        }
        AnalyticsEvent5 event = EventLoggerHolder.instance.getEvent(eventName, false);
        // Parameters are added and the event logged only when it is sampled; otherwise the call
        // has no effect.
        if (event.isSampled()) {
            event.addParameter("pigeon_reserved_keyword_module", "social_search");
            event.addParameter("entrypoint", "unsolicited");
            event.addParameter("story_graphql_id", storyId);
            event.addParameter("place_id", placeId);
            event.log();
        }
    }
}
