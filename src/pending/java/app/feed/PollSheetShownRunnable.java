/*
 * Shown callback created by PollDisplayRunnable: it logs fbb_bottom_sheet_popup with the video id
 * captured at creation. The logged id is therefore the one read before the sheet was requested,
 * not a fresh read.
 */
package app.feed;

public final class PollSheetShownRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.VideoPollContextPlugin$DisplayPollEventSubscriber$1$1";
	public final PollDisplayRunnable displayRunnable;
	public final String videoId;

	public PollSheetShownRunnable(PollDisplayRunnable pollDisplayRunnable, String str) {
		this.displayRunnable = pollDisplayRunnable;
		this.videoId = str;
	}

	@Override // java.lang.Runnable
	public final void run() {
		((PillLogger) ServiceLocator2.getInstance(2, 17041, this.displayRunnable.subscriber.plugin.injectionContext)).logEvent("fbb_bottom_sheet_popup", this.videoId, null);
	}
}
