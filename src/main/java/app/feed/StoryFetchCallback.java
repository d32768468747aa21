package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Gets a story that a StoryFetcher fetched again from the back end. */
public interface StoryFetchCallback {
    void onStoryUpdated(GraphQLStory story);
}
