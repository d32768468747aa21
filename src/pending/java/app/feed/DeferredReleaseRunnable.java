/*
 * Releases the owner's bottom sheet when run. The bottomSheet field is read at run time, so a
 * sheet set or cleared after construction counts, and a null sheet makes the run do nothing.
 */
package app.feed;

public final class DeferredReleaseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.lasso.camera.music.MusicPickerDialog$1";
    public final PendingTaskHolder owner;

    public DeferredReleaseRunnable(PendingTaskHolder pendingTaskHolder) {
        this.owner = pendingTaskHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomSheetBase bottomSheetBase = this.owner.bottomSheet;
        if (bottomSheetBase == null) {
            return;
        }
        bottomSheetBase.release();
    }
}
