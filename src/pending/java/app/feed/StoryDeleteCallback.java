/*
 * Handles the result of deleting a feed story. On success it broadcasts the deleted story's id
 * through the shared intent sink and, if a deletion request is attached, runs its menu helper's
 * render step. On failure it annotates the request's logger, shows an error toast and posts events
 * that mark the story visible again and refresh the feed. With a null request, a failure does
 * nothing and a success only broadcasts.
 */
package app.feed;

import android.content.Intent;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

public final class StoryDeleteCallback implements ResultCallback8 {
    public final PublishDependencies dependencies;
    public final GraphQLStory story;
    public final StoryDeletionRequest listener;

    public StoryDeleteCallback(PublishDependencies dependencies, GraphQLStory story, StoryDeletionRequest listener) {
        this.dependencies = dependencies;
        this.story = story;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.dependencies.broadcastSender.dispatchIntent(new Intent("feed_story_deleted").putExtra("id_for_feed_story_deleted", this.story.getStoryId()));
        StoryDeletionRequest request = this.listener;
        if (request != null) {
            request.feedStoryMenuHelper.onPreparedRender(request.story, request.context, request.logger);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        StoryDeletionRequest listener = this.listener;
        if (listener != null) {
            FeedStoryMenuHelper feedStoryMenuHelper = listener.feedStoryMenuHelper;
            GraphQLStory story = listener.story;
            // The failure text is recorded under the deletion_failed annotation before any
            // feedback is shown.
            listener.logger.addAnnotation("deletion_failed", error.toString());
            ((Toaster2) feedStoryMenuHelper.toasterProvider.get()).show(new ErrorMessage(R.string.feed_delete_story_failed));
            // Restore the story's visibility after the failed delete.
            feedStoryMenuHelper.eventBus.post(new StoryUpdateEvent(story.getCacheKey(), story.getFeedToken(), null, StoryVisibility.VISIBLE));
            feedStoryMenuHelper.eventBus.post(new FeedRefreshEvent());
        }
    }
}
