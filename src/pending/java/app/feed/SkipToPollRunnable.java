/*
 * Carries out the skip-to-poll choice. It closes the sheet, seeks the video to the poll's seek
 * time, shows that poll with its video context, and logs the tap to the skip or poll funnel chosen
 * by isSkipTap. A null video id instead leads to a soft report, a long toast and a closed sheet,
 * and then the run stops.
 */
package app.feed;

import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

import java.util.concurrent.TimeUnit;

public final class SkipToPollRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollBottomSheetSessionManager$2";
	public final VideoPollBottomSheetSessionManager manager;
	public final BottomSheetDialog dialog;
	public final PillPluginModel pollToSkipTo;
	public final AdStoryState pollVideoContext;
	public final boolean isSkipTap;
	public final PlaybackStateSource video;

	public SkipToPollRunnable(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, PlaybackStateSource playbackStateSource, BottomSheetDialog bottomSheetDialog, PillPluginModel pillPluginModel, AdStoryState adStoryState, boolean z) {
		this.manager = videoPollBottomSheetSessionManager;
		this.video = playbackStateSource;
		this.dialog = bottomSheetDialog;
		this.pollToSkipTo = pillPluginModel;
		this.pollVideoContext = adStoryState;
		this.isSkipTap = z;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// The id check comes first, so a video without an id is never seeked and no poll is shown
		// for it.
		if (this.video.getVideoId() == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, this.manager.injectionContext)).softReport("VIDEO_POLLS", "Cannot skip ahead because video id is null");
			// Toast duration 1 is LENGTH_LONG.
			Toast.makeText(this.manager.context.getApplicationContext().getApplicationContext(), R.string.cannot_skip_to_poll_toast_message, 1).show();
			this.dialog.dismiss();
			return;
		}
		this.dialog.dismiss();
		// Seconds are converted to milliseconds and narrowed to int for seekWithSource, e.g. a
		// seekTimeSeconds of 95 seeks to 95,000 ms.
		this.video.seekWithSource((int) TimeUnit.SECONDS.toMillis(this.pollToSkipTo.seekTimeSeconds), PlaybackReason.BY_GO_TO_POLL_ACTION);
		// The poll is shown after the seek, with null show and dismiss callbacks, so no extra
		// hooks run for this sheet.
		this.manager.showPoll(this.pollToSkipTo, this.video, this.pollVideoContext, null, null);
		// getVideoId is read again for logging, after it passed the null check above.
		if (this.isSkipTap) {
			((SkipFunnelLogger) ServiceLocator2.getInstance(6, 17042, this.manager.injectionContext)).logAction(this.video.getVideoId(), "SKIP_TO_POLL_TAPPED", false);
		} else {
			((PollFunnelLogger) ServiceLocator2.getInstance(4, 17043, this.manager.injectionContext)).logAction(this.video.getVideoId(), "skip_to_poll_tapped");
		}
	}
}
