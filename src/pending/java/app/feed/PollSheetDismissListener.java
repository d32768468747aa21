/*
 * Dismiss listener for a poll sheet: it clears the manager's currentSheet and runs the callback
 * the caller supplied.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollSheetDismissListener implements DialogInterface.OnDismissListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final Runnable onDismissListener;

	public PollSheetDismissListener(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, Runnable runnable) {
		this.manager = videoPollBottomSheetSessionManager;
		this.onDismissListener = runnable;
	}

	@Override // android.content.DialogInterface.OnDismissListener
	public final void onDismiss(DialogInterface dialogInterface) {
		Runnable runnable = this.onDismissListener;
		// currentSheet is cleared only when a callback exists; with a null callback the manager
		// keeps its reference to the dismissed sheet. Clearing comes first, so the callback
		// already sees no current sheet.
		if (runnable != null) {
			this.manager.currentSheet = null;
			runnable.run();
		}
	}
}
