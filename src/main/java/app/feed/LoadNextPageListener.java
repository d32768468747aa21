/*
 * Passes next-page fetch errors to an EarlyFetchBucketSource's error handler; start and success
 * events do nothing.
 */
package app.feed;

import com.facebook.tigon.TigonErrorException;

public final class LoadNextPageListener implements CommentCreationCallback {
    public final EarlyFetchBucketSource bucketSource;

    public LoadNextPageListener(EarlyFetchBucketSource earlyFetchBucketSource) {
        this.bucketSource = earlyFetchBucketSource;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(TigonErrorException tigonErrorException) {
        // Errors whose category is zero are dropped; any other category is reported with the tag
        // load_next_page.
        if (tigonErrorException.tigonError.mCategory != 0) {
            this.bucketSource.errorHandler.notifyFetchFailed("load_next_page", tigonErrorException);
        }
    }
}
