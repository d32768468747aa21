package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.concurrent.atomic.AtomicLong;

/** An AR asset waiting for (or in) its download, with the callback that hears it and its place in line. */
public final class PendingDownload {
    private static final AtomicLong nextSequence = new AtomicLong();

    public boolean inBackground;
    public final ARRequestAsset asset;
    public final DownloadCallback callback;
    public final long sequence = nextSequence.getAndIncrement();

    public PendingDownload(boolean inBackground, ARRequestAsset asset, DownloadCallback callback) {
        this.inBackground = inBackground;
        this.asset = asset;
        this.callback = callback;
    }
}
