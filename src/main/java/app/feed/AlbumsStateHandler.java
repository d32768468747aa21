package app.feed;

/** Opening the album list: the gallery is choosing an album. */
public final class AlbumsStateHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        GalleryConfiguration current = store.get(GalleryConfiguration.KEY);
        GalleryConfigurationBuilder builder =
                current == null ? new GalleryConfigurationBuilder() : new GalleryConfigurationBuilder(current);
        builder.mIsSelectingAlbum = true;
        store.put(GalleryConfiguration.KEY, builder.build());
    }
}
