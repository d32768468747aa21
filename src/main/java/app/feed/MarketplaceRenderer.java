package app.feed;

/** Renders the listing a marketplace thread is about as a centred line. */
public class MarketplaceRenderer extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        return item instanceof MarketplaceItem ? item.text : null;
    }
}
