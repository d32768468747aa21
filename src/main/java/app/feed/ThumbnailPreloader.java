package app.feed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the camera roll's media ahead of the user, a batch at a time, on its own thread (binding
 * 25358): started with the batch size, it reads from the first visible row when asked.
 */
public class ThumbnailPreloader {
    public final ScopedProvider2 serviceScope;
    public HandlerThread handlerThread;
    public Handler handler;
    public final List<Runnable> pendingRequests = new ArrayList<>();
    public int cursorHash;
    public int loadedCount;
    public boolean needsReset;
    public int batchSize;
    public boolean fullResolution;
    public int firstVisibleIndex;
    public int pendingIndex = -1;
    public boolean pendingLoad;
    /** Readies the video previews ahead of the scrubber, when it is on. */
    public PreviewPrefetcher previewPrefetcher;

    public ThumbnailPreloader(InjectorContext injector) {
        this.serviceScope = new ScopedProvider2(2, injector);
    }

    public void initBatchSize(int batchSize, boolean fullResolution) {
        this.batchSize = batchSize;
        this.fullResolution = fullResolution;
    }

    /** Starts the reading thread (once) with batches of batchSize. */
    public void start(int batchSize, boolean fullResolution) {
        initBatchSize(batchSize, fullResolution);
        if (handlerThread == null) {
            handlerThread = new HandlerThread("CameraRollMediaLoadingController");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }
}
