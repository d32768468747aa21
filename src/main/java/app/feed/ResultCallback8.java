package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Receives the outcome of an asynchronous request: its value, or the failure. */
public interface ResultCallback8 extends FutureCallback<Object> {
    /** The value; an implementation takes it here or as onResult. */
    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onSuccess(result);
    }

    @Override
    void onFailure(Throwable throwable);
}
