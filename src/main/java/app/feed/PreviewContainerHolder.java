/*
 * Wraps a single view context, set once in the constructor and final.
 */
package app.feed;

public final class PreviewContainerHolder {
    public final ViewContext container;

    public PreviewContainerHolder(ViewContext carouselViewContext) {
        this.container = carouselViewContext;
    }
}
