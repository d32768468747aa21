/*
 * Timer callback that posts the view's advance runnable to its handler, so each slide step runs on
 * the handler's thread instead of the timer thread.
 */
package app.feed;

import com.facebook.slideshow.ui.PlayableSlideshowView;

import java.util.TimerTask;

public final class SlideshowTimerTask extends TimerTask {
	public final PlayableSlideshowView view;

	public SlideshowTimerTask(PlayableSlideshowView pObject) {
		super();
		view = pObject;
	}

	@Override
	public final void run() {
		view.handler.post(view.advanceRunnable);
	}
}
