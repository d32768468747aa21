/*
 * Advances a slideshow view by one slide, wrapping both the controller and slide indices, binding
 * the next controller to the next slide and pointing the adapter at it. The view's atomic
 * advancing flag makes an overlapping run skip the step. When the controller index ends at 0, the
 * view is told that a cycle finished.
 */
package app.feed;

import com.facebook.slideshow.ui.PlayableSlideshowView;

public final class SlideshowAdvanceTask implements Runnable {
	public final PlayableSlideshowView view;

	public SlideshowAdvanceTask(PlayableSlideshowView pObject) {
		view = pObject;
	}

	@Override
	public final void run() {
		if (!view.advancing.getAndSet(true)) {
			// Indices wrap around; for example, with 3 controllers and index 2, the next index is
			// 0.
			int controllerIndex = (view.controllerIndex + 1) % view.controllers.size();
			int adapterIndex = (view.adapterIndex + 1) % view.slides.getCount();
			view.slides.getSlide(adapterIndex).setController((SlideController) view.controllers.get(controllerIndex));
			SlideshowAdapter slideshowAdapter = view.slideshowAdapter;
			slideshowAdapter.setSource(view.slideData.source);
			slideshowAdapter.setIndex(adapterIndex);
			view.controllerIndex = controllerIndex;
			view.adapterIndex = adapterIndex;
			view.advancing.set(false);
		}
		// Checked even when the advance was skipped.
		if (view.controllerIndex == 0) {
			view.onCycleComplete();
		}
	}
}
