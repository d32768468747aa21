package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** The live video state that the live event plugins and dialogs are bound to: the video's story. */
public final class LiveEventsState2 {
    public final GraphQLStory story;

    public LiveEventsState2(GraphQLStory story) {
        this.story = story;
    }

    public GraphQLStory getStory() {
        return story;
    }
}
