/*
 * Unwraps a sticker query result and forwards either the nested sticker object or the failure to
 * the caller's callback.
 */
package app.feed;

import X._1KC;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;

public final class StickerByIdQueryCallback implements _1KC {
    public final StickerFetchCallback callback;
    public final StickerByIdFetcher fetcher;

    public StickerByIdQueryCallback(StickerByIdFetcher fetcher, StickerFetchCallback fetchCallback) {
        this.fetcher = fetcher;
        this.callback = fetchCallback;
    }

    @Override
    public final void onResult(Object result) {
        GraphQLResult rawResult = (GraphQLResult) result;
        // If the result, its data, the nested model or the object inside it is null, the callback
        // is not called at all, neither with a result nor with a failure.
        if (!(rawResult == null || rawResult.data == null || ((GSTModel) rawResult.data).getModel(475) == null || ((GSTModel) rawResult.data).getModel(475).getObject(18) == null)) {
            this.callback.onResult(((GSTModel) rawResult.data).getModel(475).getObject(18));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.callback.onFailure(t);
    }
}
