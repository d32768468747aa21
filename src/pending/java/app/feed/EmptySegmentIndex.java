/*
 * A final subclass of SegmentIndex that adds no members of its own.
 */
package app.feed;

final public class EmptySegmentIndex extends SegmentIndex {
}
