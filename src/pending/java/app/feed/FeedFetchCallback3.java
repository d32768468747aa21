package app.feed;

import com.facebook.graphql.enums.GraphQLKttrStoryType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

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
        ArrayList<FeedItemModel> itemList = 
                new ArrayList<FeedItemModel>();        
        boolean isNullResult = result == null || result.A03 == null;

        GSTModelShape1S0000000 node;
        if (!isNullResult && (node = (GSTModelShape1S0000000) 
                ((GSTModelShape1S0000000) result.A03).A01(-1884266413, 
                        GSTModelShape1S0000000.class, 993751106)) != null) {
            for (Object storyItem : node.A04(96356950,
                    GSTModelShape1S0000000.class, 451571200)) {   
                GSTModelShape1S0000000 storyModel = (GSTModelShape1S0000000) storyItem;
                if (storyModel != null) {
                    String storyId = storyModel.AHs(111);
                    GSTModelShape1S0000000 kttrObjectModel = null;
                    kttrObjectModel =
                            (GSTModelShape1S0000000) storyModel. 
                                    A01(3386882, GSTModelShape1S0000000.class,
                                            104824674);
                    FeedItemModel feedItemModel = null;
                    if (kttrObjectModel != null) {
                        ImmutableList<GSTModelShape1S0000000> attachments =
                                kttrObjectModel. AHq(427);
                        // A reshare is kept only when both the first and the last entries of list
                        // 24 are supported. Otherwise only the first entry decides.
                        if (kttrObjectModel.A06(27415004, 
                                GraphQLKttrStoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLKttrStoryType.RESHARE &&
                                FeedFetcher.isSupported( (GSTModelShape1S0000000)
                                        kttrObjectModel.AHq(24).get(0)) &&
                                FeedFetcher.isSupported((GSTModelShape1S0000000)
                                        kttrObjectModel.AHq(24).get(kttrObjectModel.AHq(24).size() - 1))) {
                            feedItemModel = new
                                    FeedItemModel(storyId, attachments, kttrObjectModel,
                                                  42);                        
                        } else if (FeedFetcher.isSupported((GSTModelShape1S0000000)
                                kttrObjectModel.AHq(24).get(0))) {
                            feedItemModel = new FeedItemModel(storyId,
                                          attachments, (GSTModelShape1S0000000)
                                          kttrObjectModel.AHq(24).get(0));                          
                        }
                    }
                    // Stories that produce no item are skipped silently and never count toward the
                    // result.
                    if (feedItemModel != null) {
                        FeedType3 feedType = this.feedType;
                        if (feedType != null) {
                            feedItemModel.feedTypeName = feedType.name();
                        }
                        itemList.add(feedItemModel);
                    }
                }
            }
        }
        
        // An empty list still counts as success for FETCH_AFTER, FETCH_BEFORE and
        // FETCH_LIGHTWEIGHT. For the other states, an empty list falls through to the retry path.
        if (!itemList.isEmpty() || fetchState == Constants.FETCH_AFTER || 
                fetchState == Constants.FETCH_BEFORE || fetchState == Constants.FETCH_LIGHTWEIGHT) {
            
            // fetchingFromStart is cleared on every final outcome, but not before a retry.
            if (this.fetchState == Constants.FETCH_FROM_START) {
                this.fetcher.fetchingFromStart = false;
            }
            // Lightweight results are re-tagged as FETCH_SINGLE_AND_INJECT items before they are
            // delivered.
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
        // retriesLeft counts this attempt. For example, a value of 3 allows two more requests, and
        // the third failure reports an error.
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
        // The listener is told before the failure is logged.
        this.fetcher.listener.onError(this.fetchState, throwable);
        Object[] objArray = new Object[2];
        // Any state outside 1 to 5 is logged as FETCH_FROM_START.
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
