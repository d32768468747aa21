/*
 * Supplies the feed story that a caller works on.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public interface StoryProvider2 {
    GraphQLStory getStory();
}
