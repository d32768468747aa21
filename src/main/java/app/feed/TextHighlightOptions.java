package app.feed;

/** How a snippet is highlighted: its longest shown length (0 for no limit). */
public final class TextHighlightOptions {
    public int maxLength;
}
