package app.feed;

import android.content.Context;

/** The share sheet at its content's height; hiding it (back, touch outside) is asked of its hide callback first. */
public final class SimpleShareSheetDialog extends ShareSheetDialog {
    public SheetHideCallback hideCallback;

    public SimpleShareSheetDialog(Context context) {
        super(context);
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
