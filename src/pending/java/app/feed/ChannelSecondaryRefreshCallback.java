/*
 * Checks a refresh result for a model under key 2032 in its data. If one is found, finishFetch
 * marks a success and then handleInitialResult applies the whole data model. A null result, null
 * data, a missing model or a failure makes finishFetch record a failure instead. The order
 * matters, because handleInitialResult may call fetchMoreStories, which refuses while
 * inFlightFuture or isFetchingChannel is set.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class ChannelSecondaryRefreshCallback implements ResultCallback8 {

    public final ChannelFeedVideoSectionController controller;

    public ChannelSecondaryRefreshCallback(ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        GraphServiceModel channel = null;
        if (graphQLResult != null && ((GraphQLResultHolder) graphQLResult).data != null) {
            channel = ((GraphServiceModel) ((GraphQLResultHolder) graphQLResult).data).getModel(2032);
        }
        if (channel != null) {
            ChannelFeedVideoSectionController.finishFetch(this.controller, true);
            ChannelFeedVideoSectionController.handleInitialResult(this.controller, (GraphServiceModel) ((GraphQLResultHolder) graphQLResult).data, graphQLResult);
        } else {
            ChannelFeedVideoSectionController.finishFetch(this.controller, false);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ChannelFeedVideoSectionController.finishFetch(this.controller, false);
    }
}
