package app.feed;

/** A LiveEvent whose value comes from the sources it follows (a view model's derived state). */
public class MediatorState<T> extends LiveEvent<T> {
    public MediatorState() {
    }
}
