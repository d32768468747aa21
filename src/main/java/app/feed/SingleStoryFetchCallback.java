/*
 * Handles the response to a request for one story. Stories are extracted from the data for the
 * stored id, and the first one gets origin FETCH_AFTER. That story is then passed to the fetcher's
 * listener as a one-element list under state FETCH_SINGLE_AND_INJECT.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Callback for fetching a single story; passes the parsed item to the
 * fetcher's listener.
 */
public final class SingleStoryFetchCallback implements ResultCallback8 {
    public final FeedFetcher fetcher;
    public final String storyId;

    public SingleStoryFetchCallback(final FeedFetcher fetcher, 
            final String storyId) {
        this.fetcher = fetcher;
        this.storyId = storyId;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        GraphQLResult result = (GraphQLResult) graphQLResult;    
        // A null result, null data or no extracted story ends here without any listener call, so
        // only onFailure reports an error.
        if (result != null && result.data != null) {
            ImmutableList<FeedItemModel> itemModels = FeedFetcher.extractStories(
                    (GSTModelShape1S0000000) result.data, this.storyId);
            FeedItemModel item = null;
            if (itemModels != null && !itemModels.isEmpty()) 
                item = itemModels.get(0);
            if (item != null) {
                item.origin = Constants.FETCH_AFTER;
                ArrayList<FeedItemModel> storyList = new ArrayList<FeedItemModel>();
                storyList.add(item);
                FeedFetchListener listener = this.fetcher.listener;
                Integer numLog = Constants.FETCH_SINGLE_AND_INJECT;
                listener.onSuccess(numLog, 
                        (ArrayList) storyList);
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Failures are reported under the same FETCH_SINGLE_AND_INJECT state as successes.
        this.fetcher.listener.onError(Constants.FETCH_SINGLE_AND_INJECT, throwable);
    }
}
