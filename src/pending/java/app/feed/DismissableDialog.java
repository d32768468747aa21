/*
 * A bottom sheet dialog that coordinates dismiss and hide with a DismissDelegate. show resets
 * dismissed and hidePending. While a delegate is set, finishHide is held back until dismiss runs,
 * and setStatus sends status requests to the delegate's fragment instead of applying the default
 * status.
 */
package app.feed;

public final class DismissableDialog extends BaseBottomSheetDialog {
    public boolean dismissed = false;
    public boolean hidePending = false;
    public DismissDelegate dialog;
    public DismissableDialog(BottomSheetContext bottomSheetContext) {
        super(bottomSheetContext);
    }
    public final void applyDefaultStatus() {
        super.setStatus(ComponentTypes.DEFAULT_STATUS);
    }
    @Override
    public final void dismiss() {
        this.dismissed = true;
        super.dismiss();
        // Completes a hide that was requested while the dialog was still open.
        if (this.hidePending) {
            finishHide();
        }
    }
    // Defers the hide until the dialog has been dismissed when a delegate is set.
    @Override
    public final void finishHide() {
        this.hidePending = true;
        // hidePending is not cleared here; only show clears it, so a later dismiss calls
        // finishHide again.
        if (this.dismissed || this.dialog == null) {
            super.finishHide();
        }
    }
    @Override
    public final void setStatus(Integer num) {
        if (this.dialog != null) {
            ReshareBottomSheetFragment.handleDismissRequest(this.dialog.fragment, num);
        } else {
            applyDefaultStatus();
        }
    }
    @Override
    public final void show() {
        this.hidePending = false;
        this.dismissed = false;
        super.show();
    }
}
