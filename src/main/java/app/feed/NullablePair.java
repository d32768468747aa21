package app.feed;

/**
 * Two values, either of which may be null: a component's previous and next props, compared to tell
 * whether it must be drawn again.
 */
public final class NullablePair<A, B> {
    public final A first;
    public final B second;

    public NullablePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
