/*
 * Receives the outcome of a fetchMoreStories query. On success the fetch is first ended as a
 * success, whatever the payload holds. Then, if the data holds key 1097 with a model under key
 * 2032 and the future was not cancelled, pageInfo is replaced and the listener gets the full size
 * of the list under key 109, not a difference as in handlePageResult. On failure the fetch ends as
 * failed and the error is logged with the excluded video id, feed source, item count and message.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class ChannelLoadMoreCallback implements ResultCallback8 {

    public final ChannelFeedVideoSectionController controller;
    public final ListenableFuture future;

    public ChannelLoadMoreCallback(ChannelFeedVideoSectionController controller, ListenableFuture future) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        ChannelFeedVideoSectionController.finishFetch(this.controller, true);
        ChannelFeedVideoSectionController controller = this.controller;
        GraphServiceModel data = graphQLResultHolder != null ? (GraphServiceModel) graphQLResultHolder.data : null;
        if (data != null && data.getModel(1097) != null && data.getModel(1097).getModel(2032) != null && !this.future.isCancelled()) {
            GraphServiceModel videoChannelModel = data.getModel(1097).getModel(2032);
            VideoChannelPageInfo newPageInfo = ChannelFeedVideoSectionController.buildPageInfo(videoChannelModel.getTree(106));
            controller.pageInfo = newPageInfo;
            if (controller.listener != null) {
                int productItemCount = videoChannelModel.getModelList(109).size();
                controller.listener.onPageLoaded(controller, controller.videoChannelId, videoChannelModel, productItemCount);
            }
            // Clearing isFetchPending here and in onFailure is what lets fetchMoreStories run
            // again.
            this.controller.isFetchPending = false;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ChannelFeedVideoSectionController.finishFetch(this.controller, false);
        ChannelFeedVideoSectionController controller = this.controller;
        controller.errorLogger.logError(controller.excludeVideoId, controller.feedSource, controller.feedStateProvider.getItemCount(), th.getMessage());
        this.controller.isFetchPending = false;
    }
}
