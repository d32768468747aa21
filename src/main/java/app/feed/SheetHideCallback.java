package app.feed;

/** The simple sheet asks to hide (a swipe, back or a touch outside, by reason code): the fragment decides. */
public final class SheetHideCallback {
    public final ReshareBottomSheetFragment fragment;

    public SheetHideCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onHideRequested(int reason) {
        ReshareBottomSheetFragment.handleDismissRequest(fragment, reason);
    }
}
