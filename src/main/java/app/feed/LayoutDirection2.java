package app.feed;

/** How a text's lines align: to the start of the layout direction, or centred. */
public enum LayoutDirection2 {
    LAYOUT_START,
    CENTER
}
