package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Base of the callbacks attached to futures: subclasses handle the result and the failure. */
public abstract class AbstractFutureCallback implements FutureCallback<Object> {
    @Override
    public abstract void onSuccess(Object result);

    @Override
    public abstract void onFailure(Throwable t);

    /** A callback handing the result and the failure on to callback. */
    public static AbstractFutureCallback of(final FutureCallback<Object> callback) {
        return new AbstractFutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        };
    }

    /** Hook for a subclass told of a cancelled future before it handles it. */
    public void onCancellation(java.util.concurrent.CancellationException e) {
    }
}
