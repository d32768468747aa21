package app.feed;

/** What the gallery lists: the query (a media-store folder, a GIF feed, ...) behind a group of items. */
public interface GroupData {
}
