/*
 * Forwards a GIF download's outcome to the action sink: failure becomes DOWNLOAD_FAILED and
 * success becomes DOWNLOAD_COMPLETED with the downloaded file.
 */
package app.feed;

import java.io.File;

public final class GifUploadCallback implements GifDownloadListener {
	public final ActionSink callback;
	public final GifOverlayHandler owner;

	@Override
	public final void onDownloadFailed(DownloadError throwable) {
		this.callback.dispatch(GifMessages.DOWNLOAD_FAILED);
	}

	@Override
	public final void onDownloadCompleted(File file) {
		this.callback.dispatchWithPayload(GifMessages.DOWNLOAD_COMPLETED, file);
	}

	public GifUploadCallback(GifOverlayHandler owner, ActionSink callback) {
		this.owner = owner;
		this.callback = callback;
	}
}
