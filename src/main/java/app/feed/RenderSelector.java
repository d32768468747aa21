package app.feed;

/**
 * How a paginated list section renders its items, from the handlers it was given: items rendered
 * one by one into a diffing list (the section's item handler with a same-item handler), or one by
 * one as sections (an item handler alone), or the whole page by a page handler when there is no
 * item handler.
 */
public final class RenderSelector {
    public final ComponentEvent renderHandler;
    public final ComponentEvent collectionHandler;
    public final ComponentEvent itemHandler;
    public final ComponentEvent diffHandler;
    public final String diffKey;

    public RenderSelector(ComponentContext3 c, ComponentEvent sameItemHandler, ComponentEvent pageHandler) {
        Component scope = c.getScope();
        ComponentEvent itemRender = scope instanceof PaginationSection ? ((PaginationSection) scope).retryHandler : null;
        this.diffHandler = sameItemHandler;
        this.collectionHandler = itemRender != null && sameItemHandler != null ? itemRender : null;
        this.itemHandler = itemRender != null && sameItemHandler == null ? itemRender : null;
        this.renderHandler = itemRender == null ? pageHandler : null;
        this.diffKey = scope instanceof Section ? ((Section) scope).globalKey : null;
    }
}
