package app.feed;

/** A ValueObserver that takes each new value as a state change. */
public interface Subscriber extends ValueObserver {
    void onStateChanged(Object value);

    @Override
    default void onChanged(Object value) {
        onStateChanged(value);
    }
}
