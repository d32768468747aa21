/*
 * Renders the text overlay for a multiple-capture and records the overlay file's Uri. handle
 * checks the store for configurations and text items, then puts the text views into the overlay
 * container. It then starts an asynchronous render whose result passes through ArtItemUriProvider
 * (file write), RegularArtItemCleanupRunnable (releases the holder) and RegularArtItemCallback
 * (updates the configuration and dispatches the outcome). These three share one
 * RenderResultHolder. When the required configuration or text items are missing, it dispatches
 * DRAW_TEXT_EMPTY instead.
 */
package app.feed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProvider;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class DrawTextOverlayHandler extends Action {
	public ScopedProvider2 provider;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		MultipleCaptureConfiguration config = (MultipleCaptureConfiguration)attributeStore.getAttribute(MultipleCaptureConfiguration.KEY);
		CaptureConfigurations captureSettings = (CaptureConfigurations)attributeStore.getAttribute(CaptureConfigurations.KEY);
		TextState textState = (TextState)attributeStore.getAttribute(TextState.KEY);
		TimedTextState timedTextState = (TimedTextState)attributeStore.getAttribute(TimedTextState.KEY);
		OverlayViewState viewState = (OverlayViewState)attributeStore.getAttribute(OverlayViewState.KEY);
		// Without both configurations nothing can be rendered, so the empty message is sent at
		// once.
		if(config == null || captureSettings == null) {
			this.emitEmptyMessage(sink);
		} else {
			// Timed text only counts when both its state and the view state exist, since the views
			// to draw come from the view state.
			boolean hasTimedText = timedTextState != null && viewState != null;
			// Work goes on only when the capture flag is clear, there is at least one text item,
			// and, with timed text present, the two item counts differ. For example, 3 text items
			// and 3 timed items fall to the empty message, while 3 and 2 go on to render.
			if(!captureSettings.hasFlag(0x400000000L) && textState != null && textState.items != null && (!hasTimedText || timedTextState.items == null || textState.items.size() != timedTextState.items.size()) && !textState.items.isEmpty()) {
				// Without timed text or view state nothing is drawn and no message is sent.
				if(hasTimedText) {
					ViewGroup viewGroup = viewState.container;
					Map viewMap = viewState.viewsByItem;
					if(viewGroup != null && viewMap != null) {
						// The container is cleared first so that only the views chosen below end
						// up in the rendered overlay.
						viewGroup.removeAllViews();
						// Only text items without a timed overlay are drawn.
						for(Object o : viewMap.entrySet()) {
							// A view is picked when findItem returns null for its text item. Map
							// entries whose view is null are skipped.
							if(timedTextState.findItem((ArtItemHolder)((Map.Entry)o).getKey()) == null) {
								Object view = ((Map.Entry)o).getValue();
								if(view != null) {
									((View)view).setVisibility(View.VISIBLE);
									viewGroup.addView(((View)view));
								}
							}
						}

						((EventMapHolder)ServiceLocator2.getScopedInstance(1, 41783, this.provider)).entries.put(TextState.class, new WeakReference(viewGroup));
					}

					// These collaborators are fetched per call from the scoped provider, not held
					// as fields.
					APAProvider callbackProvider = (APAProvider)ServiceLocator2.getInstance(42135, this.provider);
					OverlayRenderSteps dependencies = (OverlayRenderSteps)ServiceLocator2.getInstance(41955, this.provider);
					TempFileFactory dataSource = (TempFileFactory)ServiceLocator2.getInstance(9055, this.provider);
					DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
					// The render steps run in this order: the leading step, then a step sized to
					// the full screen in pixels from the system display metrics, then the trailing
					// step.
					ImmutableList list = ImmutableList.of(dependencies.leadingStep, new ScreenSizeStep(displayMetrics.widthPixels, displayMetrics.heightPixels), dependencies.trailingStep);
					OverlayRenderer callback = new OverlayRenderer(callbackProvider, list);
					// One holder is shared by the render, the Uri step and the cleanup. It must
					// stay alive until ArtItemUriProvider has written the file.
					RenderResultHolder holder = new RenderResultHolder();
					ListenableFuture resultFuture = callback.render(holder, config);
					ArtItemUriProvider uriProvider = new ArtItemUriProvider(this, holder, dataSource);
					// The file write runs on the injected executor only if the render future
					// succeeds. A failed render skips it and reaches the callback's onFailure.
					ListenableFuture uriFuture = Futures.transformAsync(resultFuture, uriProvider, (ExecutorService)ServiceLocator2.getScopedInstance(0, 8265, this.provider));
					RegularArtItemCleanupRunnable cleanupTask = new RegularArtItemCleanupRunnable(this, holder);
					// The listener runs once the Uri future completes, whether it succeeds, fails
					// or is cancelled, so the holder is released in every outcome.
					uriFuture.addListener(cleanupTask, (ExecutorService)ServiceLocator2.getScopedInstance(0, 8265, this.provider));
					RegularArtItemCallback uriCallback = new RegularArtItemCallback(this, sink, config, attributeStore);
					FutureCallbacks.addCallback(uriFuture, uriCallback, (ExecutorService)ServiceLocator2.getScopedInstance(0, 8265, this.provider));
				}
			} else {
				this.emitEmptyMessage(sink);
			}
		}

	}

	/**
	 * Used for every case where nothing is drawn for lack of configuration or suitable text items.
	 */
	private static void emitEmptyMessage(ActionSink sink) {
		sink.dispatch("OverlayItemMessages.DRAW_TEXT_EMPTY");
	}

	public DrawTextOverlayHandler(InjectorContext context) {
		this.provider = new ScopedProvider2(2, context);
	}
}
