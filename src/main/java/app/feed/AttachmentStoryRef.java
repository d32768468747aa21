package app.feed;

/** A model that stands for a story's attachment in the feed (as its model shapes declare it). */
public interface AttachmentStoryRef {
}
