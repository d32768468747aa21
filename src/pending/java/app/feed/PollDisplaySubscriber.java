/*
 * Subscribes to DisplayVideoPollEvent and posts each event, wrapped in a PollDisplayRunnable, to a
 * Handler taken from the service locator. The sheet therefore opens later on that handler's
 * thread, not inside event dispatch.
 */
package app.feed;

import android.os.Handler;

import com.facebook.video.polls.plugins.VideoPollContextPlugin;

public final class PollDisplaySubscriber extends EventSubscriber {
	public final VideoPollContextPlugin plugin;

	public PollDisplaySubscriber(VideoPollContextPlugin videoPollContextPlugin) {
		this.plugin = videoPollContextPlugin;
	}

	@Override
	public final Class getEventClass() {
		return DisplayVideoPollEvent.class;
	}

	@Override
	public final void handleEvent(VideoEvent videoEvent) {
		DisplayVideoPollEvent displayVideoPollEvent = (DisplayVideoPollEvent) videoEvent;
		((Handler) ServiceLocator2.getInstance(3, 8286, this.plugin.injectionContext)).post(new PollDisplayRunnable(this, displayVideoPollEvent));
	}
}
