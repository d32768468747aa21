package app.feed;

/** The keyboard opened or closed over the expandable sheet: the sheet is expanded while it shows. */
public final class KeyboardVisibilityListener {
    public final ReshareBottomSheetFragment fragment;

    public KeyboardVisibilityListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onKeyboardVisibilityChanged(boolean visible) {
        if (visible && fragment.shareSheetDialog != null) {
            fragment.shareSheetDialog.moveTo(SheetPosition.EXPANDED);
        }
    }
}
