package app.feed;

/** Asks an item render handler for the row of one item. */
public final class ItemRenderRequest {
    public Object item;
}
