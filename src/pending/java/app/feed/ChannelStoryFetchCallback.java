/*
 * Receives a single-story query result. Success first ends the fetch as a success. Then, if the
 * data holds key 2012 with a story at index 0 and the future was not cancelled, that story goes to
 * the listener's onStoryFetched. A null result or a missing story still counts as a success, and a
 * failure ends the fetch as failed without logging.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class ChannelStoryFetchCallback implements ResultCallback8 {

    public final ChannelFeedVideoSectionController controller;
    public final ListenableFuture future;

    public ChannelStoryFetchCallback(ChannelFeedVideoSectionController channelFeedVideoSectionController, ListenableFuture fetchFuture) {
        this.controller = channelFeedVideoSectionController;
        this.future = fetchFuture;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        ChannelFeedVideoSectionController.finishFetch(this.controller, true);
        ChannelFeedVideoSectionController controller = this.controller;
        GraphServiceModel persistableModel = graphQLResultHolder != null ? (GraphServiceModel) graphQLResultHolder.data : null;

        // A cancelled future's story is dropped, even though the fetch was already ended as a
        // success.
        if (persistableModel != null && persistableModel.getModel(2012) != null && persistableModel.getModel(2012).getStory(0) != null && !this.future.isCancelled()) {
            GraphQLStory story = persistableModel.getModel(2012).getStory(0);
            if (controller.listener != null) {
                controller.listener.onStoryFetched(controller, story);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ChannelFeedVideoSectionController.finishFetch(this.controller, false);
    }
}
