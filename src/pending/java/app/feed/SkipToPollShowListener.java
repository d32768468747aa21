/*
 * When the skip-to-poll sheet is shown, this logs that it rendered: SKIP_TO_POLL_RENDERED to the
 * skip funnel when isSkipTap is set, and skip_to_poll_rendered to the poll funnel otherwise. A
 * null video id is soft-reported and nothing goes to either funnel. SkipToPollCancelListener and
 * SkipToPollRunnable pick their funnel with the same flag rule.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class SkipToPollShowListener implements DialogInterface.OnShowListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final boolean isSkipTap;
	public final PlaybackStateSource video;

	public SkipToPollShowListener(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, PlaybackStateSource playbackStateSource, boolean z) {
		this.manager = videoPollBottomSheetSessionManager;
		this.video = playbackStateSource;
		this.isSkipTap = z;
	}

	@Override // android.content.DialogInterface.OnShowListener
	public final void onShow(DialogInterface dialogInterface) {
		String videoId = this.video.getVideoId();
		// The id is read when the sheet appears, so it reflects the player's video at that moment.
		if (videoId == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, this.manager.injectionContext)).softReport("VIDEO_POLLS", "Cannot log to funnel since video id is null");
		} else if (this.isSkipTap) {
			((SkipFunnelLogger) ServiceLocator2.getInstance(6, 17042, this.manager.injectionContext)).logAction(videoId, "SKIP_TO_POLL_RENDERED", false);
		} else {
			((PollFunnelLogger) ServiceLocator2.getInstance(4, 17043, this.manager.injectionContext)).logAction(videoId, "skip_to_poll_rendered");
		}
	}
}
