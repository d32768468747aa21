/*
 * Empty marker type with no state or behaviour; the comments helper passes one to its
 * PendingStoryBatch.
 */
package app.feed;

public final class CommentsPlaceholder {
}
