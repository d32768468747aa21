package app.feed;

/** What is known about an item besides the item itself (for a text on the video: when it shows). */
public interface ItemMetadata {
}
