package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the loaded friends (or the failure) to the loader's listener, unless the load was cancelled. */
public final class FriendsFutureCallback implements FutureCallback {
    public final FriendsLoader loader;
    public volatile boolean cancelled;

    public FriendsFutureCallback(FriendsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object result) {
        if (!cancelled && loader.listener != null) {
            loader.cancelable = null;
            loader.listener.onSuccess(null, result);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (!cancelled && loader.listener != null) {
            loader.cancelable = null;
            loader.listener.onFailure(null, error);
        }
    }
}
