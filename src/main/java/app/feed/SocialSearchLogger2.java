/*
 * Fills an analytics event with social-search parameters for a comment on a story. The constructor
 * resolves the app context and a UUID generator once, and the static logSearchComment reads both
 * from the logger passed to it. A constructed instance is therefore needed before logging.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

public final class SocialSearchLogger2 {
    public final Context context;
    public ScopedProvider2 injector;
    public final ProfileUuidGenerator uuidGenerator;

    public SocialSearchLogger2(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.context = ContextProvider2.getAppContext(injectorContext);
        this.uuidGenerator = ProfileUuidGenerator.create(injectorContext);
    }

    public static void logSearchComment(SocialSearchLogger2 socialSearchLogger2, StoryHolder holder, String str, AnalyticsEvent5 analyticsEvent3) {
        GraphQLComment comment = AttachmentConverter.getComment(holder);
        GraphQLStory story = AttachmentConverter.getStory(holder);
        // Both story and comment must resolve from the holder; if either is missing the event gets
        // no parameters at all, not a partial set.
        if (story != null && comment != null) {
            String storyId = story.getGraphQLId();
            String commentId = comment.getGraphQLId();
            analyticsEvent3.addParam("pigeon_reserved_keyword_module", "social_search");
            analyticsEvent3.addParam("pigeon_reserved_keyword_uuid", socialSearchLogger2.uuidGenerator.getUuid(socialSearchLogger2.context));
            analyticsEvent3.addParam("person_id", str);
            // The story id is written twice, under the object-id key and under story_graphql_id.
            analyticsEvent3.addParam("pigeon_reserved_keyword_obj_id", storyId);
            analyticsEvent3.addParam("story_graphql_id", storyId);
            analyticsEvent3.addParam("comment_graphql_id", commentId);
        }
    }
}
