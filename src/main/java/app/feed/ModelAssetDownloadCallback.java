/*
 * Passes download-service events for one AR asset to an AssetDownloadListener, with progress
 * updates and a single final result. The AtomicBoolean given to the constructor is a one-shot
 * guard. Whichever of onFinished or onError first flips it from false to true delivers the result,
 * and the other returns without touching the listener. onProgress forwards updates only while the
 * flag is still false.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.downloadservice.DownloadServiceCallback;
import com.facebook.downloadservice.DownloadServiceFile;
import com.facebook.downloadservice.DownloadServiceSummary;
import com.facebook.tigon.TigonError;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelAssetDownloadCallback implements DownloadServiceCallback {
    public final ModelDownloader downloader;
    public final AtomicBoolean completed;
    public final AssetDownloadListener listener;
    public final ARRequestAsset asset;

    public ModelAssetDownloadCallback(ModelDownloader downloader, AtomicBoolean completed, AssetDownloadListener listener, ARRequestAsset asset) {
        this.downloader = downloader;
        this.completed = completed;
        this.listener = listener;
        this.asset = asset;
    }

    @Override
    public final void onProgress(long totalBytesWritten, long totalFileLength) {
        if (!this.completed.get()) {
            this.listener.onProgress(this.asset, totalBytesWritten, totalFileLength);
        }
    }

    @Override
    public final void onFinished(DownloadServiceFile file, DownloadServiceSummary summary) {
        AtomicBoolean value = this.completed;
        // Only the first terminal callback passes this check. A later onFinished or onError
        // returns here, so the listener gets exactly one onResult.
        synchronized (value) {
            if (!value.compareAndSet(false, true)) {
                return;
            }
        }
        file.unlink();
        File downloadedFile = new File(file.getFilePath());
        // A download counts as empty if either the length the service reports or the on-disk
        // length is zero. File.length() also returns 0 for a path that does not exist, so a
        // missing file ends up here too.
        if (summary.getFileLength() == 0 || downloadedFile.length() == 0) {
            AssetDownloadListener listener = this.listener;
            ARRequestAsset requestAsset = this.asset;
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.NO_FILE_DOWNLOADED;
            // On failure the file argument is null, and on success the exception is null. The
            // listener tells the two apart by which one is set.
            listener.onResult(requestAsset, null, builder.build());
            return;
        }
        this.listener.onResult(this.asset, downloadedFile, null);
    }

    @Override
    public final void onError(TigonError error, DownloadServiceSummary summary) {
        AtomicBoolean value = this.completed;
        synchronized (value) {
            if (!value.compareAndSet(false, true)) {
                return;
            }
        }
        AssetDownloadException exception;
        int type = error.mCategory;
        // Category 1 is reported as INTERNAL_CANCEL with no details. Every other category becomes
        // DOWNLOAD_ERROR.
        if (type == 1) {
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.INTERNAL_CANCEL;
            exception = builder.build();
        } else {
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.DOWNLOAD_ERROR;
            // details joins category, error domain and domain code with colons, so category 2,
            // domain D and code 404 give "2:D:404". The analytics detail goes into message.
            builder.details = TextUtils.join(":", Arrays.asList(new Serializable[]{Integer.valueOf(type), error.mErrorDomain, Integer.valueOf(error.mDomainErrorCode)}));
            builder.message = error.mAnalyticsDetail;
            exception = builder.build();
        }
        this.listener.onResult(this.asset, null, exception);
    }
}
