package app.feed;

/** A LiveEvent that its owner sets (a view model's input), with an initial value or none. */
public class MutableState<T> extends LiveEvent<T> {
    public MutableState() {
    }

    public MutableState(T value) {
        super(value);
    }
}
