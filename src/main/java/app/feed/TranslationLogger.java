package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Logs the viewer's translation actions on a story (binding 34141): menu opened, option picked, rating. */
public class TranslationLogger {
    public final ScopedProvider2 injector;

    public TranslationLogger(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    private AnalyticsEvent5 event(String name, GraphQLStory story) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.lookup(0, 8610, injector)).createEvent(name);
        if (story != null) {
            event.putString("story_id", story.getId());
            event.putString("tracking", story.getTrackingToken());
        }
        return event;
    }

    /** A rating of the translation of kind type (AUTO_TRANSLATION, SEE_TRANSLATION). */
    public void log(GraphQLStory story, String type, String translationId, String requestId, int rating) {
        AnalyticsEvent5 event = event("translation_rating", story);
        event.putString("translation_type", type);
        event.putString("translation_id", translationId);
        event.putString("request_id", requestId);
        event.putInt("rating", rating);
        event.log();
    }

    /** An action of the translation menu (menu_opened, see_translation, settings...). */
    public void logMenuAction(GraphQLStory story, String action) {
        AnalyticsEvent5 event = event("translation_menu", story);
        event.putString("action", action);
        event.log();
    }
}
