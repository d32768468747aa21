/*
 * Result callback for a share-count update that only logs: one message on success and another on
 * failure; neither the result nor the Throwable is inspected.
 */
package app.feed;

import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;

public final class ShareCountCallback implements ResultCallback8 {

    public final SharingGraphQLUtils sharingUtils;

    public ShareCountCallback(SharingGraphQLUtils sharingUtils) {
        this.sharingUtils = sharingUtils;
    }

    @Override
    public final void onSuccess(Object result) {
        Logger2.log("com.facebook.lasso.feed.sharing.SharingGraphQLUtils", "Update share count succeeded.");
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.log("com.facebook.lasso.feed.sharing.SharingGraphQLUtils", "Update share count failed.");
    }
}
