/*
 * Handles the outcome of one feed page request and decides whether to deliver, retry or fail.
 * onSuccess parses the response into items and passes them to the fetcher's listener when the list
 * is non-empty or the state is FETCH_AFTER, FETCH_BEFORE or FETCH_LIGHTWEIGHT. Otherwise it logs
 * the result and reissues the same request through FeedFetcher.fetchWithRetries with one retry
 * fewer. onFailure uses the same countdown. When a FETCH_FROM_START fetch ends, the fetcher's
 * shared fetchingFromStart flag is cleared before the listener is told.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback for a feed fetch: parses the returned stories, retries on failure
 * or on a null or empty result, and reports to the fetcher's listener.
 */
public final class FeedFetchCallback3 implements ResultCallback8 {
    public final FeedFetcher fetcher;
    public final FeedType3 feedType;
    public final Integer fetchState;
    public final int retriesLeft;
    public final GraphQLRequest2 request;
    
    public FeedFetchCallback3(FeedFetcher fetcher,
            FeedType3 feedType, Integer num, int retriesLeft,
            GraphQLRequest2 request) {
        this.fetcher = fetcher;
        this.feedType = feedType;
        this.fetchState = num;
        this.retriesLeft = retriesLeft;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        GraphQLResult result = (GraphQLResult) graphQLResult;
        // A null result or null data skips parsing and gives an empty list, which later selects
        // the null-result reason instead of the empty-result one.
        boolean isNullResult = result == null || result.data == null;
        ArrayList<FeedItemModel> itemList = isNullResult ? new ArrayList<FeedItemModel>()
                : new ArrayList<FeedItemModel>(FeedFetcher.parseFeedItems((GSTModelShape1S0000000) result.data, this.feedType));

        // Paging and lightweight fetches treat an empty list as success, so only the other states
        // retry when a page comes back empty.
        if (!itemList.isEmpty() || fetchState == Constants.FETCH_AFTER || 
                fetchState == Constants.FETCH_BEFORE || fetchState == Constants.FETCH_LIGHTWEIGHT) {
            
            if (this.fetchState == Constants.FETCH_FROM_START) {
                this.fetcher.fetchingFromStart = false;
            }
            // Lightweight items get origin FETCH_SINGLE_AND_INJECT, while the listener still
            // receives FETCH_LIGHTWEIGHT as the state.
            if (this.fetchState == Constants.FETCH_LIGHTWEIGHT) {
                Iterator<FeedItemModel> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    FeedItemModel next = iterator.next();
                    next.origin = Constants.FETCH_SINGLE_AND_INJECT;
                }
            }
            this.fetcher.listener.onSuccess(this.fetchState, itemList);
            return;
        }
        
        String errorReason = "query_returned_empty_result";
        if (isNullResult) {
            errorReason = "query_returned_null_result";
        }
        
        FeedFetcher.logFetchResult(this.fetcher, this.feedType, false, errorReason);
        
        int number = this.retriesLeft;
        // The countdown stops at 1: a callback made with 3 reissues with 2, that one reissues with
        // 1, and the one holding 1 or less reports the error instead.
        if (number > 1) {
            FeedFetcher.fetchWithRetries(this.fetcher, this.request ,
                    this.feedType, this.fetchState, number - 1);
        } else {
            if (this.fetchState == Constants.FETCH_FROM_START) {
                this.fetcher.fetchingFromStart = false;
            }
            this.fetcher.listener.onError(this.fetchState,
                    new Throwable("Server returns null or empty results"));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FeedFetcher.logFetchResult(this.fetcher, this.feedType, true, throwable.getMessage());
        int number = this.retriesLeft;
        if (number > 1) {
            FeedFetcher.fetchWithRetries(this.fetcher, this.request,
                    this.feedType, this.fetchState, number - 1);
            return;
        }
        if (this.fetchState == Constants.FETCH_FROM_START) {
            this.fetcher.fetchingFromStart = false;
        }
        // The listener is told about the failure before it is written to the log.
        this.fetcher.listener.onError(this.fetchState, throwable);
        Object[] objArray = new Object[2];
        // Maps state codes 1 to 5 to names for the log message; any other code is logged as
        // FETCH_FROM_START.
        switch (this.fetchState) {
            case 1:
                objArray[0] = "FETCH_BEFORE";
                break;
            case 2:
                objArray[0] = "FETCH_AFTER";
                break;
            case 3:
                objArray[0] = "FETCH_AROUND";
                break;
            case 4:
                objArray[0] = "FETCH_SINGLE_AND_INJECT";
                break;
            case 5:
                objArray[0] = "FETCH_LIGHTWEIGHT";
                break;
            default:
                objArray[0] = "FETCH_FROM_START";                
        }
        objArray[1] = throwable;
        Logger2.logError("VideoFeedFetcher", "Failed to fetch feed with" +
                " state %s", objArray);
    }
}
