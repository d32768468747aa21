package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Hears one keyed load: submitted (its future), a partial result, the failure or the result. Loaders call the first
 * four; listeners written with the other names (load pending, started, failed, result) get the same calls.
 */
public interface DataCallback {
    default void onSubmitted(Object key, ListenableFuture future) {
        onLoadPending(key, future);
    }

    default void onPartialResult(Object key, Object value) {
        onLoadStarted(key, value);
    }

    default void onFailure(Object key, Object error) {
        onLoadFailed(key, error);
    }

    default void onSuccess(Object key, Object value) {
        onResult(key, value);
    }

    default void onLoadPending(Object key, ListenableFuture future) {
    }

    default void onLoadStarted(Object key, Object value) {
    }

    default void onLoadFailed(Object key, Object error) {
    }

    default void onResult(Object key, Object value) {
    }
}
