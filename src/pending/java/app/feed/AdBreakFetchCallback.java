/*
 * Future callback for the ad-break query issued by AdBreakFetcher. On success it unpacks the
 * result and hands the list and page info to the AdBreakListener it was built with.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AdBreakFetchCallback extends AbstractFutureCallback {
    public final AdBreakFetcher adBreakListener;
    public final AdBreakListener resultCallback;

    public AdBreakFetchCallback(AdBreakFetcher adBreakFetcher, AdBreakListener adBreakListener) {
        this.adBreakListener = adBreakFetcher;
        this.resultCallback = adBreakListener;
    }

    @Override
    public final void handleSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, null data or a null tree field 1991 each drop the result silently, and
        // the listener is not called.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).getTreeField(1991) == null)) {
            // Enum values the client does not recognize come back as
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing.
            this.resultCallback.onAdBreaksFetched(((GSTModelShape1S0000000) graphQLResult.data).getTreeField(1991).getEnumListField(1316313150, GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), (AdBreakPageInfo) ((GSTModelShape1S0000000) graphQLResult.data).getTreeField(1991).getModelField(2071073785, AdBreakPageInfo.class, -212469902));
        }
    }

    @Override
    public final void handleFailure(Throwable th) {
    }
}
