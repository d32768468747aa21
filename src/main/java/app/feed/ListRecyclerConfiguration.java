package app.feed;

/** A list component's single line of rows: its layout, its orientation (0 across, 1 down) and where it snaps. */
public final class ListRecyclerConfiguration extends ComponentSpecConstant {
    public final LinearLayoutInfo layoutInfo;
    public final int orientation;
    public final int snapMode;

    public ListRecyclerConfiguration(LinearLayoutInfo layoutInfo, int orientation, int snapMode) {
        this.layoutInfo = layoutInfo;
        this.orientation = orientation;
        this.snapMode = snapMode;
    }

    public static ListRecyclerConfigurationBuilder create() {
        return new ListRecyclerConfigurationBuilder();
    }
}
