/*
 * Runs on a handler after a DisplayVideoPollEvent and opens the poll context sheet. Unless a sheet
 * is already showing and the event does not override it, it reads the video id from the plugin's
 * player params, tells a channel feed host that the sheet opened, and asks the bottom sheet
 * manager to show the event's poll context. Two callbacks go with the request: one logs the show,
 * the other reports the close.
 */
package app.feed;

import com.facebook.video.polls.plugins.VideoPollContextPlugin;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollDisplayRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.VideoPollContextPlugin$DisplayPollEventSubscriber$1";
	public final PollDisplaySubscriber subscriber;
	public final DisplayVideoPollEvent event;

	public PollDisplayRunnable(PollDisplaySubscriber pollDisplaySubscriber, DisplayVideoPollEvent displayVideoPollEvent) {
		this.subscriber = pollDisplaySubscriber;
		this.event = displayVideoPollEvent;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Only show when the event may replace a visible poll or no sheet is currently showing
		if (this.event.overridesAnyCurrentShowingPoll || !((VideoPollBottomSheetSessionManager) ServiceLocator2.getInstance(4, 41186, this.subscriber.plugin.injectionContext)).isSheetShowing()) {
			VideoPollContextPlugin videoPollContextPlugin = this.subscriber.plugin;
			// Missing params or a null video id drop the event silently; the early return and the
			// fall-through both end the run without showing anything.
			RichVideoPlayerParams feedModel = videoPollContextPlugin.richVideoPlayerParams;
			if (feedModel != null) {
				String videoId = feedModel.getVideoId();
				if (videoId != null) {
					// The shown callback logs with this video id, and the dismissed callback sends
					// onPollSheetClosed, which pairs with the onPollSheetOpened below.
					PollSheetShownRunnable runnable = new PollSheetShownRunnable(this, videoId);
					PollSheetDismissedRunnable runnable2 = new PollSheetDismissedRunnable(this);
					ChannelFeedEvents channelFeedEvents = (ChannelFeedEvents) ((BasePlugin) videoPollContextPlugin).params;
					// With null params no open notice is sent, but the sheet is still requested.
					if (channelFeedEvents != null) {
						channelFeedEvents.onPollSheetOpened();
					}
					// shouldDimBackground is passed straight from the event to the sheet request.
					DisplayVideoPollEvent displayVideoPollEvent = this.event;
					((VideoPollBottomSheetSessionManager) ServiceLocator2.getInstance(4, 41186, this.subscriber.plugin.injectionContext)).showPollContext(displayVideoPollEvent.pollVideoContext, runnable, runnable2, displayVideoPollEvent.shouldDimBackground);
					return;
				}
			}
		}
	}
}
