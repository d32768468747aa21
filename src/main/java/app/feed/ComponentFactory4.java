package app.feed;

/** Makes the render infos a list section's render handler answers with. */
public final class ComponentFactory4 {
    private ComponentFactory4() {
    }

    public static RenderInfoBuilder create() {
        return new RenderInfoBuilder();
    }

    /** Shows nothing for the item. */
    public static RenderInfo empty() {
        return RenderInfo.EMPTY;
    }

    // The same under the names other sections use.
    public static RenderInfoBuilder builder() { return create(); }
    public static RenderInfoBuilder newBuilder() { return create(); }
    public static RenderInfoBuilder newResultBuilder() { return create(); }
    public static RenderInfoBuilder newInfoBuilder() { return create(); }
    public static RenderInfo createEmpty() { return empty(); }
    public static RenderInfo emptyResult() { return empty(); }
    public static RenderInfo emptyInfo() { return empty(); }
}
