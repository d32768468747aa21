package app.feed;

/** A gallery page that shows one media item: the item is bound to it and read back by id. */
public interface MediaItemProvider {
    String getMediaId();

    void bindMedia(MediaModel mediaModel);
}
