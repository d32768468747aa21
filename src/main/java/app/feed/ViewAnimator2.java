package app.feed;

import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

/** Opens the feedback (comments) of a feed story from a tapped view (binding 25780). */
public class ViewAnimator2 {
    public final BrowserLauncher browserLauncher;

    public ViewAnimator2(BrowserLauncher browserLauncher) {
        this.browserLauncher = browserLauncher;
    }

    /** The story's page with its comments, focused on comment when one is given. */
    public boolean launchFlyout(StoryHolder unit, FeedType4 listType, GraphQLComment comment, View view, int source, String sourceType) {
        GraphQLStory story = (GraphQLStory) unit.story;
        if (story == null || story.getStoryUrl() == null) {
            return false;
        }
        Bundle extras = new Bundle();
        extras.putString("list_type", listType != null ? listType.name() : null);
        extras.putString("source_type", sourceType);
        extras.putInt("source", source);
        if (comment != null) {
            extras.putString("comment_id", comment.getId());
        }
        return browserLauncher.openUrl(view.getContext(), story.getStoryUrl(), extras);
    }
}
