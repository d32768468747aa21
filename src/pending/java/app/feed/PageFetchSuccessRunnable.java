/*
 * Applies a fetchChannelDetails success on the controller's callbackExecutor. The response must
 * hold key 2011 with a model under key 2028; otherwise the fetch ends as a success with page state
 * untouched. When the model is present, an "rvc_query_completed" funnel action is logged and that
 * nested model goes to handlePageResult, which decides whether the fetch is complete.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

import java.util.Collections;

public final class PageFetchSuccessRunnable implements Runnable {
    public final ChannelPageFetchCallback callback;
    public final GraphQLResult result;

    public PageFetchSuccessRunnable(ChannelPageFetchCallback callback, GraphQLResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // A result that arrives after finishFetch has cleared isFetchingChannel is dropped, so a
        // late delivery cannot reopen an ended fetch.
        if (!this.callback.controller.isFetchingChannel) {
            return;
        }
        boolean hasVideo;
        if (result != null && ((GraphQLResultHolder) this.result).data != null
                && ((GraphServiceModel) ((GraphQLResultHolder) this.result).data).getModel(2011) != null
                && ((GraphServiceModel) ((GraphQLResultHolder) this.result).data).getModel(2011).getModel(2028) != null
                && this.callback.controller.isFetchingChannel) {
            hasVideo = true;
        } else {
            hasVideo = false;
        }

        if (!hasVideo) {
            ChannelFeedVideoSectionController.finishFetch(this.callback.controller, true);
            return;
        }

        ChannelFeedFunnelLogger channelLogger = this.callback.controller.channelLogger;
        FunnelActionLogger.logAction(ChannelFeedFunnelLogger.FUNNEL_DEFINITION, channelLogger.funnelLogger,
                ChannelFeedFunnelLogger.FUNNEL_INSTANCE_ID, "rvc_query_completed", true, Collections.emptyMap(),
                Collections.emptyMap());
        ChannelFeedVideoSectionController.handlePageResult(this.callback.controller,
                ((GraphServiceModel) ((GraphQLResultHolder) this.result).data).getModel(2011).getModel(2028), this.result);
    }
}
