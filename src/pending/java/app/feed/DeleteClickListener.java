/*
 * Handles the delete option for a feed post. When a post id exists, it sends a delete mutation
 * through the toggle controller's GraphQL executor and runs DeleteVideoCallback on an executor
 * from the same provider. It then removes the item from the feed list and the container id set,
 * and notifies the list of the removal. The mutation is asynchronous, so the local removal happens
 * at once and does not wait for the server result.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.ExecutorService;

public final class DeleteClickListener implements View.OnClickListener {
    public final FeedDataStore adapter;
    public final FeedMenuHelper helper;
    public final FeedItemModel item;
    public final int position;

    public DeleteClickListener(FeedMenuHelper feedMenuHelper, FeedItemModel feedItemModel, FeedDataStore feedDataStore, int i) {
        this.helper = feedMenuHelper;
        this.item = feedItemModel;
        this.adapter = feedDataStore;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FeedMenuHelper feedMenuHelper = this.helper;
        String postId = this.item.getPostId();
        // A null post id skips the server call, but the item is still removed from the local list.
        if (postId != null) {
            // Sends the delete mutation for the post.
            FeedToggleController feedToggleController = (FeedToggleController) ServiceLocator2.get(2, 41708, feedMenuHelper.lazyContext);
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(384);
            input.setString(postId, 178);
            DeleteVideoMutation mutation = new DeleteVideoMutation();
            mutation.setParam("deleteData", input);
            GraphQLRequest2 request = GraphQLRequestFactory.createMutation(mutation);
            FutureCallbacks.addCallback(((GraphQLQueryExecutor) ServiceLocator2.get(1, 8766, feedToggleController.scopedProvider)).mutate(request), new DeleteVideoCallback(feedToggleController),
                    (ExecutorService) ServiceLocator2.get(0, 8293, feedToggleController.scopedProvider));
        }
        FeedDataStore feedDataStore = this.adapter;
        int position = feedDataStore.items.indexOf(this.item);
        // The position is looked up from the current list. The range check skips local
        // removal if the list no longer holds this item.
        if (position >= 0 && feedDataStore.isValidPosition(position)) {
            String id = ((FeedItemModel) feedDataStore.items.get(position)).getId();
            if (id != null) {
                // Container ids are stored as longs, so the string id is parsed here; an id that
                // is not a number throws NumberFormatException before the item is removed.
                feedDataStore.containerIds.remove(Long.parseLong(id));
            }
            feedDataStore.items.remove(position);
            // The notification uses the same index that was just removed, so the adapter and the
            // list stay in step.
            feedDataStore.notifyRemoved(position);
        }
    }
}
