package app.feed;

/** What the retention dialog's answer does to the sheet: leaving closes it, staying keeps it. */
public final class RetentionDialogCallback {
    public final ReshareBottomSheetFragment fragment;

    public RetentionDialogCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onLeave() {
        ReshareBottomSheetFragment.dismissSheet(fragment);
    }

    public void onStay() {
        ReshareBottomSheetFragment.render(fragment);
    }
}
