/*
 * Immutable value object holding ten feed display settings: seven booleans, one each for title,
 * subtitle and action visibility, compact, sticky, dismissible, pinned and highlighted, plus two
 * int counts. FeedDisplayFlagsBuilder produces instances and copies them back out for editing.
 */
package app.feed;

public final class FeedDisplayFlags {
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showActions;
    public final int maxCount;
    public final int minCount;
    public final boolean isCompact;
    public final boolean isSticky;
    public final boolean isDismissible;
    public final boolean isPinned;
    public final boolean isHighlighted;
    /**
     * Arguments are positional, with three booleans, the two counts, then five booleans, so
     * swapping two same-typed arguments still compiles and stores the values under the wrong
     * flags.
     */
    public FeedDisplayFlags(boolean title, boolean subtitle, boolean actions, int maxCount, int minCount, boolean compact, boolean sticky, boolean dismissible, boolean pinned, boolean highlighted) {
        this.showTitle = title;
        this.showSubtitle = subtitle;
        this.showActions = actions;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.isCompact = compact;
        this.isSticky = sticky;
        this.isDismissible = dismissible;
        this.isPinned = pinned;
        this.isHighlighted = highlighted;
    }
}
