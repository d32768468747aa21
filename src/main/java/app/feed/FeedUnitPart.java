/*
 * Labels the parts and layout traits a feed unit may carry.
 */
package app.feed;

public enum FeedUnitPart {
    GAP_PART_DEFINITION,
    FOLLOWUP_FEEDUNIT,
    NEED_BOTTOM_DIVIDER,
    MAYBE_HAS_COMMENTS_BELOW,
    UFISUMMARY_PART_DEFINITION
}
