/*
 * Looks up the controller's cache directory through VideoStripController.getCacheDir and removes
 * it with FileUtils2. getCacheDir rebuilds the cache configuration on each call, so the directory
 * deleted is whatever the FileCacheManager returns at run time.
 */
package app.feed;

/**
 * Deletes the thumbnail cache directory of the controller.
 */
public final class FileCleanupRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.VideoStripController$1";
  public final VideoStripController controller;

  public FileCleanupRunnable(final VideoStripController controller) {
    this.controller =
      controller;
  }

  @Override
  public final void run() {
    FileUtils2
      .deleteRecursively(
        VideoStripController
          .getCacheDir(
            controller));
  }
}
