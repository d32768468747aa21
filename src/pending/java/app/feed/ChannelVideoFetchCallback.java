/*
 * Receives the result of fetchChannelFromVideo, which registers it with DirectExecutor, and
 * reposts it to callbackExecutor as a VideoFetchSuccessRunnable or VideoFetchFailureRunnable. A
 * failure is logged at once on the delivering thread, before the post.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class ChannelVideoFetchCallback implements ResultCallback8 {

    public final ChannelFeedVideoSectionController controller;

    public ChannelVideoFetchCallback(ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        final VideoFetchSuccessRunnable runnable = new VideoFetchSuccessRunnable(this, (GraphQLResult) obj);
        this.controller.callbackExecutor.execute(runnable);
    }

    @Override
    public final void onFailure(Throwable th) {
        ChannelFeedVideoSectionController controller = this.controller;
        controller.errorLogger.logError(controller.excludeVideoId, controller.feedSource, controller.feedStateProvider.getItemCount(), th.getMessage());
        final VideoFetchFailureRunnable runnable = new VideoFetchFailureRunnable(this, th);
        this.controller.callbackExecutor.execute(runnable);
    }
}
