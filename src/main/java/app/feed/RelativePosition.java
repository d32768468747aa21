/*
 * Six relative placement values: over, above, below, left, right and unknown.
 */
package app.feed;

public enum RelativePosition {
    OVER,
    ABOVE,
    BELOW,
    LEFT,
    RIGHT,
    UNKNOWN;
}
