package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/** A file to download: its address, who hears of the file, and who asked. */
public final class DownloadRequest {
    public final Uri uri;
    public final DownloadCallback callback;
    public final CallerContext callerContext;

    public DownloadRequest(Uri uri, DownloadCallback callback, CallerContext callerContext) {
        this.uri = uri;
        this.callback = callback;
        this.callerContext = callerContext;
    }
}
