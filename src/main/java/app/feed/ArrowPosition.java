/*
 * Names two vertical placements for an arrow: top or bottom.
 */
package app.feed;

public enum ArrowPosition {
  TOP,
  BOTTOM
}
