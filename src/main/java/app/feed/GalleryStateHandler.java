package app.feed;

/** Entering the gallery: it shows its items (not the album list), with a configuration to read. */
public final class GalleryStateHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        GalleryConfiguration current = store.get(GalleryConfiguration.KEY);
        GalleryConfigurationBuilder builder =
                current == null ? new GalleryConfigurationBuilder() : new GalleryConfigurationBuilder(current);
        builder.mIsSelectingAlbum = false;
        store.put(GalleryConfiguration.KEY, builder.build());
    }
}
