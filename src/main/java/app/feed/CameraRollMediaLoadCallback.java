/*
 * Turns a finished media-store query into component state. A non-null cursor is wrapped, handed to
 * the data store and preloader, posted as two async state updates when a component tree exists,
 * and passed to the listener. A null cursor, or a reported failure, takes the onLoadFailed path.
 * That path reports the failure and marks the folder as having no media. Most constructor values
 * are only stored.
 */
package app.feed;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

/**
 * Takes the cursor of a camera-roll media load (CameraRollComponent.loadMedia): binds it to the
 * media store and the preloader, gives it to the component's state (code 11, the selection reset
 * when the folder changed; code 6, whether the folder has no media) and tells the listener.
 */
public final class CameraRollMediaLoadCallback implements MediaStoreLoadListener {
    public final ErrorReporter2 errorReporter;
    public final BoundCursor currentCursor;
    public final BoundCursor initialCursor;
    public final ComponentContext context;
    public final GatekeeperStore3 gatekeeperStore;
    public final boolean previewEnabled;
    public final MediaDataStore mediaDataStore;
    public final boolean retryOnLoad;
    public final int loadBatchCount;
    public final LoadListener loadListener;
    public final boolean backgroundPreloadEnabled;
    public final ThumbnailPreloader preloader;
    public final boolean folderChanged;
    public final CameraRollListener listener;
    public final Folder folder;
    public final ImmutableList mediaItems;

    public CameraRollMediaLoadCallback(ErrorReporter2 errorReporter, BoundCursor currentCursor, BoundCursor initialCursor,
            ComponentContext context, GatekeeperStore3 gatekeeperStore, boolean previewEnabled, MediaDataStore mediaDataStore,
            boolean retryOnLoad, int loadBatchCount, LoadListener loadListener, boolean backgroundPreloadEnabled,
            ThumbnailPreloader preloader, boolean folderChanged, CameraRollListener listener, Folder folder, ImmutableList mediaItems) {
        this.errorReporter = errorReporter;
        this.currentCursor = currentCursor;
        this.initialCursor = initialCursor;
        this.context = context;
        this.gatekeeperStore = gatekeeperStore;
        this.previewEnabled = previewEnabled;
        this.mediaDataStore = mediaDataStore;
        this.retryOnLoad = retryOnLoad;
        this.loadBatchCount = loadBatchCount;
        this.loadListener = loadListener;
        this.backgroundPreloadEnabled = backgroundPreloadEnabled;
        this.preloader = preloader;
        this.folderChanged = folderChanged;
        this.listener = listener;
        this.folder = folder;
        this.mediaItems = mediaItems;
    }

    @Override
    public void onMediaLoaded(Cursor cursor, ImmutableList items) {
        // A null cursor counts as a failed load, so the component still gets its has-no-media
        // update.
        if (cursor == null) {
            onLoadFailed();
            return;
        }
        BoundCursor bound = new BoundCursor(cursor, true, "crcs.ocl", "crcs.gtyo", "crss.gdds");
        // The data store gets the bound cursor before any state update refers to it.
        mediaDataStore.attachCursor(bound);
        if (backgroundPreloadEnabled) {
            // The preloader tags its work with cursor.hashCode(), and only when background
            // preloading is on.
            preloader.cursorHash = cursor.hashCode();
        }
        // Without a component tree both state updates are skipped, but the listener below is still
        // called.
        if (context.componentTree != null) {
            context.updateStateAsync(new StateUpdate(11, bound, folderChanged), "updateState:CameraRollComponent.updateCursor");
            // Example: getCount() of 0 posts true, so an empty folder shows its no-media state.
            context.updateStateAsync(new StateUpdate(6, cursor.getCount() == 0), "updateState:CameraRollComponent.updateHasNoMedia");
        }
        if (listener != null) {
            // Items from the load take precedence; if it passes null, the list given at
            // construction is sent instead. The folder id goes in the sessionId slot.
            listener.onMediaLoaded(folder.id, items != null ? items : mediaItems, bound);
        }
    }

    @Override
    public void onLoadFailed() {
        // The message carries the folder id, so failures can be told apart by folder.
        errorReporter.softReport("CameraRollComponent", "media load failed for folder " + folder.id);
        if (context.componentTree != null) {
            // Only code 6 is posted; the cursor state (code 11) is not touched on failure.
            context.updateStateAsync(new StateUpdate(6, true), "updateState:CameraRollComponent.updateHasNoMedia");
        }
    }
}
