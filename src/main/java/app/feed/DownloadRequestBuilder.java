package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/** Builds a {@link DownloadRequest}; its callback may also be set later, by the download's call. */
public final class DownloadRequestBuilder {
    public String url;
    public DownloadCallback callback;
    public CallerContext callerContext;

    public DownloadRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(Uri.parse(url), callback, callerContext);
    }
}
