/*
 * Receives refreshed stories from the StoryFetcher it is registered with by
 * InlineToFullscreenTransitionManager, and rebuilds the owner's richParams around them. The story
 * is wrapped in a StoryHolder under "GraphQLStoryProps". When a context exists and the cache
 * yields JSON, a "LogContext" entry is added. The owner's shared richParams field is then
 * replaced, so a later transitionBack restores the updated params.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

public final class StoryListenerImpl implements StoryFetchCallback {
    public final InlineToFullscreenTransitionManager owner;
    public Context context;

    public StoryListenerImpl(InlineToFullscreenTransitionManager manager, Context context) {
        this.owner = manager;
        this.context = context;
    }

    @Override
    public final void onStoryUpdated(GraphQLStory story) {
        StoryHolder storyModel = StoryHolder.of(story);

        // Update or add a new StoryHolder to the video params
        PlayerParamsBuilder paramsBuilder =
                PlayerParamsBuilder.from(this.owner.richParams);
        paramsBuilder.put("GraphQLStoryProps", storyModel);

        // Without a context no log entry is added; the story update still applies.
        if (this.context != null) {
            JsonNode json = ((CacheProvider) ServiceLocator2.getInstance(3, 17543, owner.injector))
                    .getJsonNode(storyModel);

            if (json != null) {
                paramsBuilder.put("LogContext",
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42161, owner.injector)).createExperienceLogger(
                                (CacheProvider) ServiceLocator2.getInstance(3, 17543, owner.injector)
                        ).create(json));
            }
        }

        paramsBuilder.callerContext = InlineToFullscreenTransitionManager.CALLER_CONTEXT;
        // Replaces the field outright; a callback arriving after transitionBack's reset rebuilds
        // params from a null richParams.
        this.owner.richParams = paramsBuilder.build();
    }
}
