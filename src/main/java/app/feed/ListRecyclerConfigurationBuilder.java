package app.feed;

/** Builds a ListRecyclerConfiguration (down the screen, no snapping, unless set). */
public final class ListRecyclerConfigurationBuilder {
    public LinearLayoutInfo layoutInfo = LinearLayoutInfo.newBuilder().build();
    public int orientation = 1;
    public int snapMode = Integer.MIN_VALUE;

    public ListRecyclerConfiguration build() {
        return new ListRecyclerConfiguration(layoutInfo, orientation, snapMode);
    }
}
