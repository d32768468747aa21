package app.feed;

/** One fetched page of a paged list: where it starts and where it ends. */
public final class PageEdge {
    public final PageLocation startLocation;
    public final PageLocation endLocation;

    public PageEdge(PageLocation startLocation, PageLocation endLocation) {
        this.startLocation = startLocation;
        this.endLocation = endLocation;
    }
}
