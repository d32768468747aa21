/*
 * Final step of the regular text overlay render started by DrawTextOverlayHandler. On a non-null
 * Uri it stores a copy of the captured configuration with the overlay Uri set, then dispatches
 * DRAW_TEXT_COMPLETED with the Uri. A null Uri dispatches DRAW_TEXT_EMPTY, and a failed future
 * dispatches DRAW_TEXT_FAILED with the error.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import android.net.Uri;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

public final class RegularArtItemCallback implements ResultCallback8 {
	public final ActionSink callback;
	public final MultipleCaptureConfiguration configuration;
	public final DrawTextOverlayHandler owner;
	public final AttributeStore stateStore;

	@Override
	public final void onSuccess(Object result) {
		Uri fileUri = (Uri)result;
		if(fileUri == null) {
			this.callback.dispatch("OverlayItemMessages.DRAW_TEXT_EMPTY");
		} else {
			MultipleCaptureConfiguration baseConfig = this.configuration;
			// The builder is seeded from the configuration captured when the render began. Any
			// change made to the store's copy in the meantime is replaced by this write.
			MultipleCaptureConfigurationBuilder captureBuilder = new MultipleCaptureConfigurationBuilder(baseConfig);
			captureBuilder.setOverlayUri(fileUri);
			MultipleCaptureConfiguration finalConfig = new MultipleCaptureConfiguration(captureBuilder);
			this.stateStore.setAttribute(MultipleCaptureConfiguration.KEY, finalConfig);
			this.callback.dispatchWithPayload("OverlayItemMessages.DRAW_TEXT_COMPLETED", fileUri);
		}

	}

	@Override
	public final void onFailure(Throwable throwable) {
		this.callback.dispatchWithPayload("OverlayItemMessages.DRAW_TEXT_FAILED", throwable);
	}

	public RegularArtItemCallback(DrawTextOverlayHandler owner, ActionSink callback, MultipleCaptureConfiguration configuration, AttributeStore stateStore) {
		this.owner = owner;
		this.callback = callback;
		this.configuration = configuration;
		this.stateStore = stateStore;
	}
}
