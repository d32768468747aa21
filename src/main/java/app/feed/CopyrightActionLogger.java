package app.feed;

import com.facebook.graphql.enums.GraphQLCopyrightActionType;

/** Logs the live copyright actions (mute, unmute) that reach a video's sound toggle (binding 16929). */
public final class CopyrightActionLogger {
    public final InjectorContext injector;

    public CopyrightActionLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public void logAction(String videoId, int actionCount, GraphQLCopyrightActionType actionType) {
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, injector))
                .log(new AnalyticsEvent4("live_copyright_action").put("video_id", videoId)
                        .put("action_count", actionCount).put("action", actionType.name()));
    }
}
