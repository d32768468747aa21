/*
 * Base class with empty hooks for story and video home item events. Subclasses override only the
 * events they need, and events they don't override are ignored.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;

public class StoryEventListener {
    public void onStoryLoaded(GraphQLStory story) {
    }

    public void onStoryUpdated(GraphQLStory story) {
    }

    public void onStoryRemoved(GraphQLStory story) {
    }

    public void onHomeItemLoaded(VideoHomeItem homeItem) {
    }

    public void onHomeItemUpdated(VideoHomeItem homeItem) {
    }

    public void onItemAdded(VideoHomeUnit item) {
    }

    public void onItemRemoved(VideoHomeUnit item) {
    }
}
