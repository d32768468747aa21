package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Receives the outcome of an asynchronous task: its result, or the failure that ended it. */
public interface ResultCallback extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}
