/*
 * When the skip-to-poll sheet is cancelled, this logs the dismissal to one of two funnels chosen
 * by isSkipTap: SKIP_TO_POLL_DISMISSED to the skip funnel, or skip_to_poll_user_dimissed to the
 * poll funnel. A null video id is soft-reported instead, because both funnel entries are keyed by
 * that id.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class SkipToPollCancelListener implements DialogInterface.OnCancelListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final boolean isSkipTap;
	public final PlaybackStateSource video;

	public SkipToPollCancelListener(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, PlaybackStateSource playbackStateSource, boolean z) {
		this.manager = videoPollBottomSheetSessionManager;
		this.video = playbackStateSource;
		this.isSkipTap = z;
	}

	@Override // android.content.DialogInterface.OnCancelListener
	public final void onCancel(DialogInterface dialogInterface) {
		String videoId = this.video.getVideoId();
		// The video id is read when the cancel happens, not when the listener is built, so it
		// reflects the player's current video.
		if (videoId == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, this.manager.injectionContext)).softReport("VIDEO_POLLS", "onCancellation cannot be reported because no valid video id exists");
		} else if (this.isSkipTap) {
			((SkipFunnelLogger) ServiceLocator2.getInstance(6, 17042, this.manager.injectionContext)).logAction(videoId, "SKIP_TO_POLL_DISMISSED", false);
		} else {
			((PollFunnelLogger) ServiceLocator2.getInstance(4, 17043, this.manager.injectionContext)).logAction(videoId, "skip_to_poll_user_dimissed");
		}
	}
}
