/*
 * Each time a sheet is shown, this increments the show count for its poll id in the context-scoped
 * PollContextState and then runs the optional callback from the caller. The count is written
 * before the callback runs, so the callback can read the updated value.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollShowCountListener implements DialogInterface.OnShowListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final String pollId;
	public final Runnable runOnShowListener;

	public PollShowCountListener(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, String str, Runnable runnable) {
		this.manager = videoPollBottomSheetSessionManager;
		this.pollId = str;
		this.runOnShowListener = runnable;
	}

	@Override // android.content.DialogInterface.OnShowListener
	public final void onShow(DialogInterface dialogInterface) {
		PollContextState pollContextState = (PollContextState) ServiceLocator2.getInstance(2, 41187, this.manager.injectionContext);
		String str = this.pollId;
		// A missing entry starts at 1; otherwise the stored count goes up by one, e.g. 2 becomes
		// 3. A null pollId is counted too, since HashMap accepts a null key.
		Integer num = (Integer) pollContextState.shownCounts.get(str);
		if (num == null) {
			pollContextState.shownCounts.put(str, 1);
		} else {
			pollContextState.shownCounts.put(str, Integer.valueOf(num.intValue() + 1));
		}
		Runnable runnable = this.runOnShowListener;
		if (runnable != null) {
			runnable.run();
		}
	}
}
