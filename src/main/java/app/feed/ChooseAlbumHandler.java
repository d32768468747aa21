package app.feed;

/**
 * An album picked in the album list (its folder name is the payload; null for all media): the
 * gallery shows that folder, and a selection made in another folder is dropped.
 */
public final class ChooseAlbumHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        GalleryConfiguration current = store.get(GalleryConfiguration.KEY);
        GalleryConfigurationBuilder builder =
                current == null ? new GalleryConfigurationBuilder() : new GalleryConfigurationBuilder(current);
        builder.mPendingFolderName = payload == null ? null : payload.toString();
        builder.mIsSelectingAlbum = false;
        store.put(GalleryConfiguration.KEY, builder.build());
    }
}
