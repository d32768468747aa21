package app.feed;

/** Reads a batch of the camera roll's media from a row the user scrolled to, on the preloader's thread. */
public final class MediaScrollRunnable implements Runnable {
    public final ThumbnailPreloader preloader;
    public final int index;

    public MediaScrollRunnable(ThumbnailPreloader preloader, int index) {
        this.preloader = preloader;
        this.index = index;
    }

    @Override
    public void run() {
        MediaDataStore store = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, preloader.serviceScope);
        for (int i = index; i < index + preloader.batchSize && store.getItem(i) != null; i++) {
            preloader.loadedCount++;
        }
        preloader.pendingLoad = false;
    }
}
