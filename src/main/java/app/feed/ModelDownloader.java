package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.downloadservice.DownloadService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** Downloads AR assets (effects and model files) through the download service into its directory. */
public class ModelDownloader {
    private final DownloadService downloadService;
    private final File directory;

    public ModelDownloader(DownloadService downloadService, File directory) {
        this.downloadService = downloadService;
        this.directory = directory;
    }

    /** Downloads the asset into a file named by its id; the listener hears progress and the end once. */
    public void download(ARRequestAsset asset, AssetDownloadListener listener) {
        directory.mkdirs();
        downloadService.download(asset.url, new File(directory, asset.A00()),
                new ModelAssetDownloadCallback(this, new AtomicBoolean(false), listener, asset));
    }

    /** Downloads the URL into the file; the future gives the file or fails with an AssetDownloadException. */
    public ListenableFuture<File> downloadFile(String url, File destination) {
        SettableFuture<File> future = SettableFuture.create();
        downloadService.download(url, destination, new ModelDownloadFutureCallback(this, future));
        return future;
    }
}
