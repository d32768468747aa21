/*
 * Carries a fetch reason and two values, and dispatch hands them to onDataChanged on each non-null
 * ResultListener in the given list.
 */
package app.feed;

public final class ReasonedResultDispatcher implements Dispatchable {
    public final DispatchSource source;
    public final StoriesFetchSource reason;
    public final Object first;
    public final Object second;

    public ReasonedResultDispatcher(DispatchSource source, StoriesFetchSource reason, Object first, Object second) {
        this.source = source;
        this.reason = reason;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispatch(ListenerList listeners) {
        // The loop is bounded by size() rather than the array length, and empty slots are skipped.
        for (int i = 0; i < listeners.size(); i++) {
            ResultListener r = (ResultListener) listeners.items[i];
            if (r != null) {
                r.onDataChanged(this.reason, this.first, this.second);
            }
        }
    }
}
