// Stand-in for the maker's native download service (over its Tigon network stack): what a
// download reports to its caller.
package com.facebook.downloadservice;

import com.facebook.tigon.TigonError;

public interface DownloadServiceCallback {
    void onProgress(long totalBytesWritten, long totalFileLength);

    void onFinished(DownloadServiceFile file, DownloadServiceSummary summary);

    void onError(TigonError error, DownloadServiceSummary summary);
}
