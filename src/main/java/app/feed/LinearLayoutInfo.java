package app.feed;

/** How a list lays its rows out: whether it measures its children and whether it runs from the end. */
public final class LinearLayoutInfo {
    public final boolean measureEnabled;
    public final boolean reverseLayout;

    public LinearLayoutInfo(LinearLayoutInfoBuilder builder) {
        this.measureEnabled = builder.measureEnabled;
        this.reverseLayout = builder.reverseLayout;
    }

    public static LinearLayoutInfoBuilder newBuilder() {
        return new LinearLayoutInfoBuilder();
    }
}
