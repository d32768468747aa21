package app.feed;

/** The finish screen's sticker card came: it is kept for the activity and the screen shows it. */
public final class StickerModelRequestListener {
    public final ConfigSession store;
    public final StickerModelCallbacks callbacks;

    public StickerModelRequestListener(ConfigSession store, StickerModelCallbacks callbacks) {
        this.store = store;
        this.callbacks = callbacks;
    }

    public void onModelLoaded(StickerModel model) {
        store.cachedModel = model;
        AvatarEditorFinishFragment fragment = callbacks.fragment;
        if (fragment.finishView != null) {
            AvatarEditorFinishFragment.renderFinishPage(fragment, fragment.currentPage, false);
        }
    }
}
