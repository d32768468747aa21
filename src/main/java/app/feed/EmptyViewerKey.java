/*
 * A ViewerKey implementation with no fields or behaviour of its own.
 */
package app.feed;

public final class EmptyViewerKey implements ViewerKey {
}
