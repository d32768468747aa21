/*
 * Runnable that dismisses the bottom sheet dialog captured at construction, so the dismissal can
 * be posted or scheduled as a task instead of run right away; the manager reference is stored but
 * not read by run.
 */
package app.feed;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class DismissSheetRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.store.VideoPollBottomSheetSessionManager$3";
	public final VideoPollBottomSheetSessionManager manager;
	public final BottomSheetDialog dialog;

	public DismissSheetRunnable(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, BottomSheetDialog bottomSheetDialog) {
		this.manager = videoPollBottomSheetSessionManager;
		this.dialog = bottomSheetDialog;
	}

	@Override // java.lang.Runnable
	public final void run() {
		this.dialog.dismiss();
	}
}
