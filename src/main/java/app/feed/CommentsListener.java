package app.feed;

/** Listens to the comments popover opened from a feed row. */
public interface CommentsListener {
}
