/*
 * Mutable counterpart of FeedDisplayFlags. fromFlags copies an existing instance field by field so
 * callers can change a few settings and call build for a new immutable copy. A fresh builder
 * yields all booleans false and both counts -1, which StoryCacheKey uses as its default value.
 */
package app.feed;

public final class FeedDisplayFlagsBuilder {
	
	public boolean showTitle;
    
	public boolean showSubtitle;
    
	public boolean showActions;
    
	/**
	 * Both counts start at -1 rather than 0. Nothing here checks that minCount is at most
	 * maxCount, and build passes whatever is set straight through.
	 */
	public int maxCount = -1;
    
	public int minCount = -1;
    
	public boolean isCompact;
    
	public boolean isSticky;
    
	public boolean isDismissible;
    
	public boolean isPinned;
    
	public boolean isHighlighted;
    
	/**
	 * The result shares no state with the source, so changing the builder never changes the
	 * FeedDisplayFlags it was copied from.
	 */
	public static FeedDisplayFlagsBuilder fromFlags(final FeedDisplayFlags feedDisplayFlags) {
        final FeedDisplayFlagsBuilder returnFlags = new FeedDisplayFlagsBuilder();
        returnFlags.showTitle = feedDisplayFlags.showTitle;
        returnFlags.showSubtitle = feedDisplayFlags.showSubtitle;
        returnFlags.showActions = feedDisplayFlags.showActions;
        returnFlags.maxCount = feedDisplayFlags.maxCount;
        returnFlags.minCount = feedDisplayFlags.minCount;
        returnFlags.isCompact = feedDisplayFlags.isCompact;
        returnFlags.isSticky = feedDisplayFlags.isSticky;
        returnFlags.isDismissible = feedDisplayFlags.isDismissible;
        returnFlags.isPinned = feedDisplayFlags.isPinned;
        returnFlags.isHighlighted = feedDisplayFlags.isHighlighted;
        return returnFlags;
    }
	
    /**
     * Each call returns a new FeedDisplayFlags, so one builder can produce several snapshots as
     * its fields change.
     */
    public final FeedDisplayFlags build() {
        return new FeedDisplayFlags(showTitle, showSubtitle, showActions, maxCount, minCount, isCompact, isSticky, isDismissible, isPinned, isHighlighted);
    }
}
