package app.feed;

/** A search screen's entry in the search query registry: the screen and its React view's id. */
public final class FragmentQueryCallback {
    public final FragmentViewIdPair target;

    public FragmentQueryCallback(FragmentViewIdPair target) {
        this.target = target;
    }
}
