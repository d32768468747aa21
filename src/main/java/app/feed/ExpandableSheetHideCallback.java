package app.feed;

/** The expandable sheet asks to hide (by reason code): the fragment decides, as for the simple sheet. */
public final class ExpandableSheetHideCallback {
    public final ReshareBottomSheetFragment fragment;

    public ExpandableSheetHideCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onHideRequested(int reason) {
        ReshareBottomSheetFragment.handleDismissRequest(fragment, reason);
    }
}
