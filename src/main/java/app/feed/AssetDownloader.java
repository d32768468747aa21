/*
 * Each queued asset download returns a handle; progress reaches the given callback.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

/** Queues AR asset downloads. */
public interface AssetDownloader {
    DownloadHandle enqueueAsset(ARRequestAsset asset, boolean downloadInBackground, DownloadCallback listener);
}
