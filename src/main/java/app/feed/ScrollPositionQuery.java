/*
 * Reports whether a scrollable view sits at either end of its range.
 */
package app.feed;

public interface ScrollPositionQuery {
    boolean isScrolledToEnd();

    boolean isScrolledToStart();
}
