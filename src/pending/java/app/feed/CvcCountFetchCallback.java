/*
 * Completion callback for the request issued by CvcCountFetcher. On a result with data, it builds
 * a model from the data tree, stores it on the fetcher and attaches it through NuxDisplayHelper.
 * Errors are ignored, so cvcCountModel keeps the null the fetcher set before the request.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class CvcCountFetchCallback extends AbstractFutureCallback {
    public final CvcCountFetcher fetcher;
    public final Context context;

    public CvcCountFetchCallback(CvcCountFetcher cvcCountFetcher, Context context) {
        this.fetcher = cvcCountFetcher;
        this.context = context;
    }

    @Override // app.feed.AbstractFutureCallback
    public final void onError(Throwable t) {
    }

    @Override // app.feed.AbstractFutureCallback
    public final void onResult(Object obj) {
        // A null result or null data leaves the fetcher untouched.
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        if (graphQLResultHolder != null) {
            Object data = graphQLResultHolder.data;
            if (data != null) {
                CvcCountFetcher cvcCountFetcher = this.fetcher;
                ModelBuilder modelBuilder = ((ClippingRequestFactory) ServiceLocator2.getInstance(3, 16792, cvcCountFetcher.$ul_mInjectionContext)).newContextBuilder(GraphServiceModel.fromTree((ModelValue) data));
                // The context is set before build, so the model carries the caller's Context.
                modelBuilder.context = this.context;
                // Writes the fetcher's shared field from the callback executor's thread.
                cvcCountFetcher.cvcCountModel = modelBuilder.build();
                NuxDisplayHelper.attach(this.fetcher.cvcCountModel, data);
            }
        }
    }
}
