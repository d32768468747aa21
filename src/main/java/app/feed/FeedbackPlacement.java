/*
 * Names three feedback placements: above the footer, below it, or quick.
 */
package app.feed;

public enum FeedbackPlacement {
    ABOVE_FOOTER,
    BELOW_FOOTER,
    QUICK_FEEDBACK
}
