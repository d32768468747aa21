package app.feed;

/** The share sheet that can expand to the whole screen; hiding it is asked of its hide callback first. */
public final class ExpandableShareSheetDialog extends ShareSheetDialog {
    public final ExpandableDialogParams params;
    public final SheetController sheetController;
    public ExpandableSheetHideCallback hideCallback;

    public ExpandableShareSheetDialog(ExpandableDialogParams params) {
        super(params.context);
        this.params = params;
        this.sheetController = new SheetController(this);
        if (params.contentView != null) {
            setContentView(params.contentView);
        }
    }

    @Override
    public void onBackPressed() {
        if (hideCallback != null) {
            hideCallback.onHideRequested(1);
        } else {
            super.onBackPressed();
        }
    }

    public void dismissAnimated() {
        dismiss();
    }
}
