/*
 * Handles image load results for one shared ImageLoadState. On success it pushes the bitmap into
 * the drawable and image view and replaces the held bitmap reference. On failure it asks the
 * requester again until a retry limit is hit, counting attempts in the state's retryCount.
 */
package app.feed;

import android.graphics.Bitmap;
import android.view.View;

public final class RetryingImageListener implements ImageLoadListener {
    public final ImageLoadState imageState;

    public RetryingImageListener(ImageLoadState imageState) {
        this.imageState = imageState;
    }

    @Override
    public final void onSuccess(BitmapReference imageReference, int imageSource) {
        // Success clears the counter so later failures get a fresh allowance of retries.
        this.imageState.retryCount = 0;
        ImageLoadState imageState = this.imageState;
        View view = imageState.loadingView;
        if (view != null) {
            view.setVisibility(4);
        }
        ImageLoadState imageState2 = this.imageState;
        imageState2.drawable.bitmap = (Bitmap)imageReference.get();
        this.imageState.drawable.invalidateSelf();
        if (this.imageState.imageView != null) {
            this.imageState.imageView.setImageBitmap((Bitmap)imageReference.get());
        }

        // The old reference is released before the new one is stored, so the state only keeps the
        // latest bitmap reference.
        BitmapReference.closeSafely(this.imageState.imageReference);
        imageState = this.imageState;
        imageState.imageReference = imageReference;
        imageState.imageSource = imageSource;
    }

    @Override
    public final void onFailure(int errorCode) {
        // Starting at true means a requester that is already loading counts as busy without
        // checking its pending call.
        boolean alreadyTrying = true;
        ImageLoadState imageState = this.imageState;
        ++imageState.retryCount;
        View view = imageState.loadingView;
        if (view != null) {
            view.setVisibility(4);
        }

        imageState = this.imageState;
        // Retry up to 10 times, but only when no request is already running or pending
        if (imageState.retryCount < 10) {
            ImageRequester requester = imageState.requester;
            ImageLoadListener listener = imageState.listener;
            ImageRequestState imageRequestState = requester.requestState;
            if (!imageRequestState.isLoading) {
                CallableWithCallback callableWithCallback = imageRequestState.pendingCall;
                alreadyTrying = callableWithCallback != null;
            }
            if (!alreadyTrying) {
                // The listener stored on the state is passed in, so the retry's result is
                // delivered to that listener.
                requester.request(errorCode, listener);
            }
        } else {
            imageState.retryCount = 0;
        }
    }
}
