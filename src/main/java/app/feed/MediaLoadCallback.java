package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** The end of a media query MediaLoader ran as a task: the cursor went to the listener already; a failure is told to it. */
public final class MediaLoadCallback implements FutureCallback<Object> {
    public final MediaLoader loader;
    public final MediaStoreLoadListener listener;

    public MediaLoadCallback(MediaLoader loader, MediaStoreLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.error("MediaLoader", "media query failed", error);
        listener.onLoadFailed();
    }
}
