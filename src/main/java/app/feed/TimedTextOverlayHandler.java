/*
 * Renders the overlay for a single timed text item. handle shows only that item's view in the
 * overlay container and registers the container. When a multiple-capture configuration exists, it
 * then starts an asynchronous render: TimedArtItemUriProvider writes the file,
 * TimedArtItemCleanupRunnable releases the shared holder and TimedArtItemCallback stores the Uri
 * on the item. Any missing state ends the call with no message sent.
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

public final class TimedTextOverlayHandler extends Action {
	/**
	 * This executor, made at construction, runs the file write, the cleanup and the callback.
	 */
	public final ExecutorService executor;
	public ScopedProvider2 provider;
	public final EventMapHolder viewRegistry;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		if(arg instanceof TimedArtItem) {
			TimedArtItem timedTextItem = (TimedArtItem)arg;
			TimedTextState allOverlays = (TimedTextState)attributeStore.getAttribute(TimedTextState.KEY);
			OverlayViewState viewState = (OverlayViewState)attributeStore.getAttribute(OverlayViewState.KEY);
			if(allOverlays != null && viewState != null) {
				ViewGroup viewGroup = viewState.container;
				if(viewGroup != null) {
					Map viewMap = viewState.viewsByItem;
					if(viewMap != null) {
						// The view is looked up by the timed item's underlying text item. If there
						// is no view, nothing is shown or rendered.
						Object view = viewMap.get(timedTextItem.artItem);
						if(view != null) {
							// Clearing first leaves exactly one view in the container, so the
							// render captures only this item.
							viewGroup.removeAllViews();
							((View)view).setVisibility(View.VISIBLE);
							viewGroup.addView(((View)view));
							// The container is registered under TextState's class through a weak
							// reference, so the registry alone does not keep the view group alive.
							this.viewRegistry.entries.put(TextState.class, new WeakReference(viewGroup));
							MultipleCaptureConfiguration multiConfig = (MultipleCaptureConfiguration)attributeStore.getAttribute(MultipleCaptureConfiguration.KEY);
							// Without a multiple-capture configuration, the view is still shown
							// and registered but nothing is rendered.
							if(multiConfig != null) {
								APAProvider callbackProvider = (APAProvider)ServiceLocator2.getInstance(42135, this.provider);
								TempFileFactory dataSource = (TempFileFactory)ServiceLocator2.getInstance(9055, this.provider);
								OverlayRenderSteps dependencies = (OverlayRenderSteps)ServiceLocator2.getInstance(41955, this.provider);
								RenderResultHolder holder = new RenderResultHolder();
								DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
								// Same step order as the regular overlay: leading step, then
								// full-screen pixel size, then trailing step.
								ImmutableList list = ImmutableList.of(dependencies.leadingStep, new ScreenSizeStep(displayMetrics.widthPixels, displayMetrics.heightPixels), dependencies.trailingStep);
								OverlayRenderer callback = new OverlayRenderer(callbackProvider, list);
								ListenableFuture resultFuture = callback.render(holder, multiConfig);
								TimedArtItemUriProvider uriProvider = new TimedArtItemUriProvider(this, holder, dataSource);
								ListenableFuture uriFuture = Futures.transformAsync(resultFuture, uriProvider, this.executor);
								TimedArtItemCleanupRunnable cleanupTask = new TimedArtItemCleanupRunnable(this, holder);
								// The cleanup runs on any completion of the Uri future, including
								// failure and cancellation.
								uriFuture.addListener(cleanupTask, this.executor);
								TimedArtItemCallback timedArtCallback = new TimedArtItemCallback(this, timedTextItem, allOverlays, attributeStore, sink);
								FutureCallbacks.addCallback(uriFuture, timedArtCallback, this.executor);
							}
						}
					}
				}
			}
		}

	}

	public TimedTextOverlayHandler(InjectorContext context) {
		this.provider = new ScopedProvider2(0, context);
		this.executor = ExecutorProvider.provideExecutorService(context);
		this.viewRegistry = EventMapHolderModule.provideEventMapHolder(context);
	}
}
