package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Receives the outcome of an asynchronous task: its result, or the failure that ended it. */
public interface ResultCallback extends FutureCallback<Object> {
    /** The result; an implementation takes it here or as onResult. */
    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onSuccess(result);
    }

    @Override
    void onFailure(Throwable t);
}
