/*
 * Passes each success result or failure from a future straight on to the wrapped listener,
 * changing neither the value nor the error.
 */
package app.feed;

public final class CallbackForwarder extends AbstractFutureCallback {
    public final ResultCallback8 listener;

    public CallbackForwarder(ResultCallback8 listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.onSuccess(result);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.listener.onFailure(error);
    }
}
