/*
 * Handles a chosen GIF. It records the GIF as the selected media in the store, then downloads the
 * GIF's URL, and the outcome reaches the sink through GifUploadCallback. Arguments that are not a
 * GfycatGif are ignored.
 */
package app.feed;

import X.CaptureSource;
import com.facebook.youth.camera.configuration.gif.GfycatGif;

public final class GifOverlayHandler extends Action {
	public final GifFileLoader gifUploader;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		if(arg instanceof GfycatGif) {
			GfycatGif gif = (GfycatGif)arg;
			MediaConfiguration currentState = (MediaConfiguration)attributeStore.getAttribute(MediaConfiguration.KEY);
			// With no media configuration yet, an empty builder is used. Otherwise the existing
			// fields carry over and only the gif, media type and source are replaced.
			MediaConfigurationBuilder stateBuilder = currentState == null ? new MediaConfigurationBuilder() : new MediaConfigurationBuilder(currentState);
			stateBuilder.gif = gif;
			stateBuilder.mediaType = Constants.FIRST;
			stateBuilder.source = CaptureSource.GIF;
			MediaConfiguration finalState = new MediaConfiguration(stateBuilder);
			attributeStore.setAttribute(MediaConfiguration.KEY, finalState);
			GifFileLoader uploader = this.gifUploader;
			GifUploadCallback callback = new GifUploadCallback(this, sink);
			DownloadRequestBuilder multipartBuilder = new DownloadRequestBuilder();
			multipartBuilder.setUrl(gif.url);
			DownloadRequest multipartside = multipartBuilder.build();
			// The store is updated before the download starts, so the GIF stays selected even if
			// the download later fails.
			uploader.requestClient.execute(multipartside).setCallback(new GifFetchCallback(uploader, callback));
		}
	}

	public GifOverlayHandler(GifFileLoader gifUploader) {
		this.gifUploader = gifUploader;
	}
}
