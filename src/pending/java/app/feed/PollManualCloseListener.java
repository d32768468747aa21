/*
 * Cancel listener for a poll sheet: when the user cancels the dialog, for example with the back
 * button or a touch outside it, it logs poll_manually_closed with the shown poll's id. A plain
 * dismiss() does not fire it.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollManualCloseListener implements DialogInterface.OnCancelListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final PillPluginModel pollShown;

	public PollManualCloseListener(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, PillPluginModel pillPluginModel) {
		this.manager = videoPollBottomSheetSessionManager;
		this.pollShown = pillPluginModel;
	}

	@Override // android.content.DialogInterface.OnCancelListener
	public final void onCancel(DialogInterface dialogInterface) {
		((PillLogger) ServiceLocator2.getInstance(5, 17041, this.manager.injectionContext)).logEvent("poll_manually_closed", null, this.pollShown.pollId);
	}
}
