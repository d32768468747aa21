/*
 * Decides whether two FeedUnit2 values share the same parent.
 */
package app.feed;

public interface SameParentChecker {

    boolean hasSameParent(FeedUnit2 first, FeedUnit2 second);
}
