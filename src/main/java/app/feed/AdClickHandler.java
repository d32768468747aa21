package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Handles the clicks on a feed story's menu and ad actions (the story menu helper). */
public interface AdClickHandler {
    /** The handler of story's menu, or null when nothing handles it. */
    MenuHandler getHandlerFor(GraphQLStory story);

    /** Whether the rows show the classic action bar (like, comment, share) under the story. */
    boolean hasTraditionalActionBar();

    /** Handles the menu of one kind of story. */
    interface MenuHandler {
        boolean canHandle(StoryHolder props);
    }
}
