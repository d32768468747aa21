package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Receives the outcome of an asynchronous request: its value, or the failure. */
public interface ResultCallback8 extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable throwable);
}
