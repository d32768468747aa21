package app.feed;

/** Starts the border of a list component. */
public final class BorderFactory {
    private BorderFactory() {
    }

    public static BorderBuilder2 create() {
        return new BorderBuilder2();
    }

    public static BorderBuilder2 newBuilder() {
        return create();
    }
}
