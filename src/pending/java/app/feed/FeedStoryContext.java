/*
 * Groups a menu helper, a story, a Context and a story holder into one immutable object that is
 * passed as a unit.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

public final class FeedStoryContext {
    public final BaseFeedStoryMenuHelper bindings;
    public final GraphQLStory story;
    public final Context context;
    public final StoryHolder storyHost;

    public FeedStoryContext(
            BaseFeedStoryMenuHelper bindings,
            GraphQLStory story,
            Context context,
            StoryHolder storyHost) {
        this.bindings = bindings;
        this.story = story;
        this.context = context;
        this.storyHost = storyHost;
    }
}
