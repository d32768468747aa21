/*
 * Observer behind switchMap. Each upstream value is mapped to a LiveEvent, and the result state is
 * re-pointed to forward that event's values instead of the one it followed before.
 */
package app.feed;

public final class SwitchMapObserver implements ValueObserver {
    public final MapFunction function;
    /**
     * Source currently forwarded into result; it is null until the first non-null mapping.
     */
    public LiveEvent currentSource;
    public final MediatorState result;

    public SwitchMapObserver(MapFunction function, MediatorState result) {
        this.function = function;
        this.result = result;
    }

    @Override
    public final void onChanged(Object value) {
        LiveEvent parentByValue = (LiveEvent) this.function.apply(value);
        // This is a reference comparison: mapping to the same source again keeps the existing
        // subscription instead of adding a duplicate.
        if (this.currentSource != parentByValue) {
            if (this.currentSource != null) {
                // The old registration is looked up in result.sources by the old source and
                // removed through its own mediator. If no entry is found, nothing is removed.
                MediatorSource source = (MediatorSource) this.result.sources.get(this.currentSource);
                if (source != null) {
                    source.mediator.removeSource(source);
                }
            }
            this.currentSource = parentByValue;
            // A null mapping leaves result with no forwarded source until a later value maps to
            // one.
            if (this.currentSource != null) {
                this.result.addSource(this.currentSource, new ForwardingObserver(this));
            }
        }
    }
}
