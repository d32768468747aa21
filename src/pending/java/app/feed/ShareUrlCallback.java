/*
 * Result callback that copies a share URL from a GraphQL result into a ShareHolder's state.
 * onSuccess walks a nested chain of model lookups and returns without change if the result or any
 * step is null. onFailure does nothing, so after an error shareUrl keeps its earlier value.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;

public final class ShareUrlCallback implements ResultCallback8 {
    public final SharingGraphQLUtils sharingUtils;
    public final ShareHolder shareHolder;

    public ShareUrlCallback(SharingGraphQLUtils sharingUtils, ShareHolder shareHolder) {
        this.sharingUtils = sharingUtils;
        this.shareHolder = shareHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null || ((GSTModelShape1S0000000) graphQLResult.data) == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(33) == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(33).A10(28) == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(33).A10(28).AHs(412) == null) {
            return;
        }
        ShareHolder shareHolder = this.shareHolder;
        // Repeats the guarded lookup chain now that every step is known to be non-null.
        String shareUrl = ((GSTModelShape1S0000000) graphQLResult.data).A5G(33).A10(28).AHs(412);
        shareHolder.state.shareUrl = shareUrl;
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
