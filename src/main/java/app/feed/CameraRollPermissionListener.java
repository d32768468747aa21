/*
 * Re-runs the camera roll's permission-dependent setup once a permission request completes. The
 * constructor captures nineteen values, and onComplete hands every one of them, unchanged and in
 * the same order, to CameraRollComponent.onStoragePermissionChanged after writing the current
 * write-external-storage grant into component state. The other two callbacks do nothing, so a
 * cancelled request leaves both state and loading untouched.
 */
package app.feed;

public final class CameraRollPermissionListener implements AvatarHostListener {

    public final ComponentContext context;
    public final PermissionChecker permissionChecker;
    public final String sessionId;
    public final MediaFilter mediaFilter;
    public final BoundCursor cursor;
    public final boolean showVideos;
    public final boolean showPhotos;
    public final boolean multiSelect;
    public final int columnCount;

    public final LoadListener mediaObserver;
    public final MediaLoader mediaLoader;
    public final GatekeeperStore3 gatekeeperStore;
    public final CameraRollLogger cameraRollLogger;
    public final ErrorReporter2 errorReporter;
    public final MediaDataStore mediaDataStore;
    public final ThumbnailPreloader mediaLoadingController;
    public final CameraRollListener cameraRollListener;
    public final BoundCursor initialCursor;
    public final Folder album;

    /**
     * Each argument goes to the field at the same position: boundCursor4 becomes initialCursor and
     * mediaMode becomes album. Callers must pass arguments in exactly this order, or the values
     * that onComplete forwards end up in the wrong slots.
     */
    public CameraRollPermissionListener(
            ComponentContext componentContext2,
            PermissionChecker permissionChecker,
            String sessionId,
            MediaFilter mediaFilter,
            BoundCursor boundCursor,
            boolean showVideos,
            boolean showPhotos,
            boolean multiSelect,
            int columnCount,
            LoadListener mediaObserver,
            MediaLoader mediaLoader,
            GatekeeperStore3 gatekeeperStore3,
            CameraRollLogger cameraRollLogger,
            ErrorReporter2 errorReporter,
            MediaDataStore mediaDataStore,
            ThumbnailPreloader mediaLoadingController,
            CameraRollListener cameraRollListener,
            BoundCursor boundCursor4,
            Folder mediaMode) {
        this.context = componentContext2;
        this.permissionChecker = permissionChecker;
        this.sessionId = sessionId;
        this.mediaFilter = mediaFilter;
        this.cursor = boundCursor;
        this.showVideos = showVideos;
        this.showPhotos = showPhotos;
        this.multiSelect = multiSelect;
        this.columnCount = columnCount;
        this.mediaObserver = mediaObserver;
        this.mediaLoader = mediaLoader;
        this.gatekeeperStore = gatekeeperStore3;
        this.cameraRollLogger = cameraRollLogger;
        this.errorReporter = errorReporter;
        this.mediaDataStore = mediaDataStore;
        this.mediaLoadingController = mediaLoadingController;
        this.cameraRollListener = cameraRollListener;
        this.initialCursor = boundCursor4;
        this.album = mediaMode;
    }

    /**
     * Ignored: onComplete re-reads the grant from permissionChecker rather than taking it from
     * these arrays.
     */
    @Override
    public final void onPermissionsResult(String[] permission, String[] result) {
    }

    /**
     * Order: the no-media flag cleared, then the storage-permission state (update 10), then logging and
     * loading. The state update is skipped when the component has no tree, but the load still
     * runs.
     */
    @Override
    public final void onComplete() {
        CameraRollComponent.resetLoadingFlag(this.context);
        ComponentContext controller = this.context;
        // The permission is checked itself at completion time, so the stored flag reflects the
        // grant as it stands now, whatever the request returned.
        boolean isStorageGranted = this.permissionChecker.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE");
        if (controller.componentTree != null) {
            // CameraRollStateContainer.applyStateUpdate uses type 10 to set hasStoragePermission
            // from params[0].
            controller.updateStateWithDescription(new StateUpdate(10, isStorageGranted), "updateState:CameraRollComponent.updateStoragePermission");
        }
        // Receives all nineteen stored fields in constructor order; this listener keeps them only
        // to forward them here.
        CameraRollComponent.onStoragePermissionChanged(this.context, this.permissionChecker, this.sessionId, this.mediaFilter, this.cursor, this.showVideos, this.showPhotos, this.multiSelect, this.columnCount, this.mediaObserver, this.mediaLoader, this.gatekeeperStore, this.cameraRollLogger, this.errorReporter, this.mediaDataStore, this.mediaLoadingController, this.cameraRollListener, this.initialCursor, this.album);
    }

    /**
     * No-op: a cancelled request triggers neither the state update nor the reload.
     */
    @Override
    public final void onCancelled() {
    }
}
