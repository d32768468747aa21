/*
 * Carries a result and an error, and dispatch delivers both to onResult on each non-null
 * ResultListener in the list.
 */
package app.feed;

public final class ResultDispatcher implements Dispatchable {
    public final DispatchSource source;
    public final Object result;
    public final Throwable error;

    public ResultDispatcher(DispatchSource source, Object result, Throwable error) {
        this.source = source;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void dispatch(ListenerList listeners) {
        // Empty slots up to size() are skipped, so cleared listeners are not called.
        for (int i = 0; i < listeners.size(); i++) {
            ResultListener r = (ResultListener) listeners.items[i];
            if (r != null) {
                r.onResult(this.result, this.error);
            }
        }
    }
}
