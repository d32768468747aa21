/*
 * Receives the result of fetchChannelDetails on the delivering thread, since that call registers
 * it with DirectExecutor. It reposts success or failure as a runnable on the controller's
 * callbackExecutor, where PageFetchSuccessRunnable or PageFetchFailureRunnable applies it.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class ChannelPageFetchCallback implements ResultCallback8 {

    public final ChannelFeedVideoSectionController controller;

    public ChannelPageFetchCallback(ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        final PageFetchSuccessRunnable runnable = new PageFetchSuccessRunnable(this, (GraphQLResult) obj);
        this.controller.callbackExecutor.execute(runnable);
    }

    @Override
    public final void onFailure(Throwable th) {
        final PageFetchFailureRunnable runnable = new PageFetchFailureRunnable(this, th);
        this.controller.callbackExecutor.execute(runnable);
    }
}
