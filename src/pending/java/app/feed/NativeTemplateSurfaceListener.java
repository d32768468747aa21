/*
 * Handles results and errors the same way: when the payload has a screen model and its state's
 * status is not 1, it posts a SurfaceRefreshRunnable to the UI thread to render that model.
 */
package app.feed;

public final class NativeTemplateSurfaceListener implements SelectionListener2 {
	public final ScreenFragment fragment;

	public NativeTemplateSurfaceListener(ScreenFragment screenFragment) {
		this.fragment = screenFragment;
	}

	@Override
	public final void onError(Object obj) {
		// Any payload that is not a ResultPayload throws ClassCastException here.
		ResultPayload resultPayload = (ResultPayload) obj;
		if (resultPayload != null) {
			ScreenModel screenModel = resultPayload.model;
			// A null payload, a null model or status 1 posts nothing, so the fragment keeps the
			// model it already has.
			if (screenModel != null && ((SectionState2) resultPayload.state).status != 1) {
				UriUtils2.runOnUiThread(new SurfaceRefreshRunnable(this, screenModel));
			}
		}
	}

	@Override
	public final void onResult(Object obj) {
		ResultPayload resultPayload = (ResultPayload) obj;
		if (resultPayload != null) {
			ScreenModel screenModel = resultPayload.model;
			if (screenModel != null && ((SectionState2) resultPayload.state).status != 1) {
				UriUtils2.runOnUiThread(new SurfaceRefreshRunnable(this, screenModel));
			}
		}
	}
}
