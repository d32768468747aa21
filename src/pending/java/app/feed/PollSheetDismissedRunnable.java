/*
 * Dismiss callback created by PollDisplayRunnable: it tells the plugin's channel feed host, when
 * its params are set, that the poll sheet closed. This matches the onPollSheetOpened sent when the
 * sheet was requested.
 */
package app.feed;

public final class PollSheetDismissedRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.VideoPollContextPlugin$DisplayPollEventSubscriber$1$2";
	public final PollDisplayRunnable displayRunnable;

	public PollSheetDismissedRunnable(PollDisplayRunnable pollDisplayRunnable) {
		this.displayRunnable = pollDisplayRunnable;
	}

	@Override // java.lang.Runnable
	public final void run() {
		ChannelFeedEvents channelFeedEvents = (ChannelFeedEvents) ((BasePlugin) this.displayRunnable.subscriber.plugin).params;
		if (channelFeedEvents != null) {
			channelFeedEvents.onPollSheetClosed();
		}
	}
}
