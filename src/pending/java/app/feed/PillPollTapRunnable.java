/*
 * Handles a tap on the voting pill. It hides the pill, logs voting_pill_tapped with the active
 * poll's id, tells a channel feed host that the poll sheet is opening, and asks the bottom sheet
 * session manager to show the active poll with PollAction.PILL_TAP. A missing active poll or video
 * player ends the run with a soft error report instead.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PillPollTapRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$6";
	public final PillPlugin plugin;

	public PillPollTapRunnable(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// The pill is hidden before any checks, so it stays hidden even when a null poll or player
		// stops the run.
		PillPlugin.hidePill(this.plugin);
		PillPlugin pillPlugin = this.plugin;
		PillPluginModel pillPluginModel = pillPlugin.activePoll;
		// With no active poll there is nothing to show: the tap is soft-reported and not logged.
		if (pillPluginModel == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, pillPlugin.injectionContext)).softReport("VIDEO_POLLS", "cannot show poll since currently active poll component is null");
			return;
		}
		((PillLogger) ServiceLocator2.getInstance(2, 17041, pillPlugin.injectionContext)).logPillEvent("voting_pill_tapped", pillPlugin.trackingId, pillPluginModel.pollId, pillPlugin.surface);
		PillPlugin pillPlugin2 = this.plugin;
		PillPluginModel pillPluginModel2 = pillPlugin2.activePoll;
		PlaybackStateSource video = ((BasePlugin) pillPlugin2).richVideoPlayer;
		// With no player there is no video id for the sheet callback, so the tap is logged but no
		// sheet opens.
		if (video == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, pillPlugin2.injectionContext)).softReport("VIDEO_POLLS", "Unable to support VOD poll sharing because RichVideoPlayer is null");
			return;
		}
		String videoId = video.getVideoId();
		// surface must not be null, since equals is called on it. Only channel_feed sends
		// onPollSheetOpened to its params; then the sheet is requested with a callback that holds
		// this video id and a channel feed callback.
		if (pillPlugin2.surface.equals("channel_feed")) {
			SoundParams soundParams = ((BasePlugin) pillPlugin2).params;
			if (soundParams != null) {
				((ChannelFeedEvents) soundParams).onPollSheetOpened();
			}
		}
		((VideoPollBottomSheetSessionManager) ServiceLocator2.getInstance(1, 41186, pillPlugin2.injectionContext)).showPoll(pillPluginModel2, ((BasePlugin) pillPlugin2).richVideoPlayer, PollAction.PILL_TAP, new PillPluginBottomSheetRunnable(pillPlugin2, videoId), new PillPluginChannelFeedRunnable(pillPlugin2));
	}
}
