/*
 * Completes a SettableFuture from download-service callbacks, either with the downloaded File or
 * with an AssetDownloadException. There is no one-shot flag here. A second completion attempt is
 * left to SettableFuture, which ignores set and setException calls after the first.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.downloadservice.DownloadServiceCallback;
import com.facebook.downloadservice.DownloadServiceFile;
import com.facebook.downloadservice.DownloadServiceSummary;
import com.facebook.tigon.TigonError;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.Arrays;

public final class ModelDownloadFutureCallback implements DownloadServiceCallback {
    public final ModelDownloader downloader;
    public final SettableFuture future;

    public ModelDownloadFutureCallback(ModelDownloader downloader, SettableFuture future) {
        this.downloader = downloader;
        this.future = future;
    }

    @Override
    public final void onError(TigonError tigonError, DownloadServiceSummary summary) {
        AssetDownloadException ex;
        int type = tigonError.mCategory;
        // Category 1 maps to INTERNAL_CANCEL. Otherwise details holds only the domain error code,
        // and message joins category, domain and analytics detail, such as "2:D:timeout". The
        // listener-based callback splits these fields the other way round.
        if (type == 1) {
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.INTERNAL_CANCEL;
            ex = builder.build();
        } else {
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.DOWNLOAD_ERROR;
            builder.details = String.valueOf(tigonError.mDomainErrorCode);
            builder.message = TextUtils.join(":", Arrays.asList(new String[]{String.valueOf(type), tigonError.mErrorDomain, tigonError.mAnalyticsDetail}));
            ex = builder.build();
        }
        this.future.setException(ex);
    }

    @Override
    public final void onFinished(DownloadServiceFile file, DownloadServiceSummary summary) {
        file.unlink();
        File downloadedFile = new File(file.getFilePath());
        // A zero reported length or a zero on-disk length, which includes a missing file, fails
        // the future with NO_FILE_DOWNLOADED. The caller never receives an empty file.
        if (summary.getFileLength() == 0 || downloadedFile.length() == 0) {
            SettableFuture settableFuture = this.future;
            AssetDownloadExceptionBuilder builder = new AssetDownloadExceptionBuilder();
            builder.errorType = AssetDownloadErrorType.NO_FILE_DOWNLOADED;
            settableFuture.setException(builder.build());
            return;
        }
        this.future.set(downloadedFile);
    }

    /**
     * Progress is dropped, so callers of the future see only the final outcome.
     */
    @Override
    public final void onProgress(long totalBytesWritten, long totalFileLength) {
    }
}
