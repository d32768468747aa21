/*
 * Orders feed edges for the pending story cache's sorted map, placing stories before other feed
 * units and ordering stories newest first by creation time.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Comparator;

public final class StoryTimeComparator implements Comparator {
    public final PendingStoryCache cache;

    public StoryTimeComparator(PendingStoryCache cache) {
        this.cache = cache;
    }

    @Override
    public final int compare(Object x0, Object x1) {
        // Both arguments must be feed unit edges; any other type makes these casts throw
        // ClassCastException.
        GraphQLFeedUnitEdge edge1 = (GraphQLFeedUnitEdge) x0;
        GraphQLFeedUnitEdge edge2 = (GraphQLFeedUnitEdge) x1;
        FeedUnit feedUnit1 = edge1.getFeedUnit();
        // If either unit is not a story, stories sort first: a story compared with a non-story
        // gives -1, and two non-stories compare as 0.
        FeedUnit feedUnit2 = edge2.getFeedUnit();
        // Stories sort newest first by creation time. With times 200 and 100 the result is -1, so
        // the story at 200 comes first.
        return ((feedUnit1 instanceof GraphQLStory) && (feedUnit2 instanceof GraphQLStory)) ? Long.valueOf(((GraphQLStory) feedUnit2).getCreationTime()).compareTo(Long.valueOf(((GraphQLStory) feedUnit1).getCreationTime())) : Boolean.compare(feedUnit2 instanceof GraphQLStory, feedUnit1 instanceof GraphQLStory);
    }
}
