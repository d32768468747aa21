package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

/**
 * Passes the whole response to handlePageResult, which reads the channel feed from it. Null data
 * ends the fetch as a success without changing page state. After finishFetch has cleared
 * isFetchingChannel, the result is dropped.
 */
public final class VideoFetchSuccessRunnable implements Runnable {
    public final ChannelVideoFetchCallback callback;
    public final GraphQLResult result;

    public VideoFetchSuccessRunnable(ChannelVideoFetchCallback callback, GraphQLResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        if (!this.callback.controller.isFetchingChannel) {
            return;
        }
        GraphServiceModel channel;
        boolean hasChannel;
        if (result == null || ((GraphQLResultHolder) this.result).data == null) {
            channel = null;
        } else {
            channel = (GraphServiceModel) ((GraphQLResultHolder) this.result).data;
        }
        if (channel != null && this.callback.controller.isFetchingChannel) {
            hasChannel = true;
        } else {
            hasChannel = false;
        }

        if (!hasChannel) {
            ChannelFeedVideoSectionController.finishFetch(this.callback.controller, true);
        } else {
            ChannelFeedVideoSectionController.handlePageResult(this.callback.controller, channel, this.result);
        }
    }
}
