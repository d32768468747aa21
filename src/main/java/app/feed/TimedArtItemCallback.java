/*
 * Receives the overlay Uri for one timed text item from TimedTextOverlayHandler. It replaces that
 * item with a copy carrying the Uri in the timed text state captured at the start, stores the
 * result, and dispatches it with GENERATE_URIS_FOR_ALL_TIMED_TEXT. A failure dispatches
 * DRAW_TEXT_FAILED.
 */
package app.feed;

import android.net.Uri;

public final class TimedArtItemCallback implements ResultCallback8 {
	public final ActionSink callback;
	public final TimedArtItem item;
	public final TimedTextState overlays;
	public final TimedTextOverlayHandler owner;
	public final AttributeStore stateStore;

	@Override
	public final void onSuccess(Object result) {
		Uri fileUri = (Uri)result;
		if(fileUri == null) {
			// A null Uri ends quietly, with nothing stored or dispatched.
			return;
		}

		TimedArtItemBuilder newItem = new TimedArtItemBuilder(this.item);
		newItem.overlayUri = fileUri;
		TimedArtItem newItem2 = new TimedArtItem(newItem);
		TimedTextStateBuilder overlaysBuilder = new TimedTextStateBuilder(this.overlays);
		// The old item is removed by equality before its copy is added. If it is not found, the
		// copy is still added, so the state holds one more item.
		overlaysBuilder.items.remove(this.item);
		overlaysBuilder.items.add(newItem2);
		TimedTextState overlays = new TimedTextState(overlaysBuilder);
		this.stateStore.setAttribute(TimedTextState.KEY, overlays);
		this.callback.dispatchWithPayload("OverlayItemMessages.GENERATE_URIS_FOR_ALL_TIMED_TEXT", overlays);
	}

	@Override
	public final void onFailure(Throwable throwable) {
		this.callback.dispatchWithPayload("OverlayItemMessages.DRAW_TEXT_FAILED", throwable);
	}

	public TimedArtItemCallback(TimedTextOverlayHandler owner, TimedArtItem item, TimedTextState overlays, AttributeStore stateStore, ActionSink callback) {
		this.owner = owner;
		this.item = item;
		this.overlays = overlays;
		this.stateStore = stateStore;
		this.callback = callback;
	}
}
