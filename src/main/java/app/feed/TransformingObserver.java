/*
 * Observer behind map. It applies the function to each incoming value and stores the output as the
 * mediator state's new value.
 */
package app.feed;

public final class TransformingObserver implements ValueObserver {
    public final MediatorState observer;
    public final MapFunction function;

    public TransformingObserver(MediatorState observer, MapFunction function) {
        this.observer = observer;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.observer.setValue(this.function.apply(value));
    }
}
