package app.feed;

/** A view that a camera screen can hand to its host (see {@link ViewTypes}). */
public final class ViewType {
    public final String name;

    public ViewType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
