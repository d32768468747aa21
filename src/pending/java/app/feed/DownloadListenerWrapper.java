/*
 * Adapts an Android DownloadListener to the DownloadHandler interface by holding it in a final
 * field.
 */
package app.feed;

import android.webkit.DownloadListener;

public final class DownloadListenerWrapper implements DownloadHandler {
    public final DownloadListener listener;

    public DownloadListenerWrapper(DownloadListener listener) {
        this.listener = listener;
    }
}
