package app.feed;

/** A ValueObserver that takes each new value as a state change. */
public interface Subscriber extends ValueObserver {
    default void onStateChanged(Object value) {
        onEvent(value);
    }

    /** The new state, under the name some subscribers give it. */
    default void onEvent(Object value) {
    }

    @Override
    default void onChanged(Object value) {
        onStateChanged(value);
    }
}
