/*
 * Runnable that starts a PhotoViewLoader for its PhotoViewState and hands the loader AsyncTask's
 * shared thread pool executor.
 */
package app.feed;

import android.os.AsyncTask;

public final class PhotoViewLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.spherical.photo.renderer.SphericalPhotoView$1";
    public final PhotoViewState viewController;

    public PhotoViewLoadRunnable(PhotoViewState viewController) {
        this.viewController = viewController;
    }

    @Override
    public final void run() {
        new PhotoViewLoader(this.viewController).executeOn(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
