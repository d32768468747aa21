/*
 * A plain count and enabled flag that are either left at their defaults or copied from a
 * HighlightSource that has passed a null check.
 */
package app.feed;

public final class HighlightFlags {
    public int count;
    public boolean enabled;

    public HighlightFlags() {
    }

    public HighlightFlags(HighlightSource highlightSource) {
        Preconditions6.checkNotNull(highlightSource);
        boolean isHighlightSource = highlightSource instanceof HighlightSource;
        count = highlightSource.count;
        enabled = highlightSource.enabled;
    }
}
