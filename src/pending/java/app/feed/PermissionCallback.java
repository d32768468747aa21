/*
 * Reacts to the outcome of a permission request. A cancel or a denial shows the reactions footer
 * launcher. A grant submits a ThumbnailLoader for up to the limit's items to a listening executor
 * and attaches a ThumbnailFetchCallback. That callback is stored on the controller and runs on the
 * controller's callback executor.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class PermissionCallback implements AvatarHostListener {
    public final VideoHomeController controller;
    public final int limit;
    public final ReactionsFooterLauncher launcher;

    public PermissionCallback(VideoHomeController videoHomeController, ReactionsFooterLauncher reactionsFooterLauncher) {
        this.controller = videoHomeController;
        // Fixed at 50 and passed to ThumbnailLoader as the most items to load.
        this.limit = 50;
        this.launcher = reactionsFooterLauncher;
    }

    @Override
    public final void onCanceled() {
        ReactionsFooterLauncher reactionsFooterLauncher = this.launcher;
        Throwable th = new Throwable("Permission request was canceled");
        reactionsFooterLauncher.show();
    }

    @Override
    public final void onDenied(String[] permissions, String[] grantResults) {
        ReactionsFooterLauncher reactionsFooterLauncher = this.launcher;
        Throwable th = new Throwable("Permission request was denied");
        reactionsFooterLauncher.show();
    }

    /**
     * Assigning the new callback to controller.thumbnailCallback leaves the controller holding a
     * reference to the latest fetch callback.
     */
    @Override
    public final void onGranted() {
        VideoHomeController videoHomeController = this.controller;
        int count = this.limit;
        ReactionsFooterLauncher reactionsFooterLauncher = this.launcher;
        // Resolved lazily from the controller's context and handed to the loader, which queries
        // media through it.
        FolderQueryService folderQueryService = (FolderQueryService) ServiceLocator2.getLazy(24998, videoHomeController.context);
        // Load thumbnails in the background and hand the result to the controller's callback
        FutureCallbacks.addCallback(((ListeningExecutorService) ServiceLocator2.getLazy(8252, videoHomeController.context)).submit(new ThumbnailLoader(videoHomeController, folderQueryService, count)), videoHomeController.thumbnailCallback = new ThumbnailFetchCallback(videoHomeController, reactionsFooterLauncher), videoHomeController.callbackExecutor);
    }
}
