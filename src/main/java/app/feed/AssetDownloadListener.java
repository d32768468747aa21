package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;

/** Hears an AR asset's download: its progress, then its file or the error. */
public interface AssetDownloadListener {
    void onDownloadProgress(ARRequestAsset asset, long bytesWritten, long totalBytes);

    void onDownloadComplete(ARRequestAsset asset, File file, AssetDownloadException exception);

    default void onProgress(ARRequestAsset asset, long bytesWritten, long totalBytes) {
        onDownloadProgress(asset, bytesWritten, totalBytes);
    }

    default void onResult(ARRequestAsset asset, File file, AssetDownloadException exception) {
        onDownloadComplete(asset, file, exception);
    }
}
