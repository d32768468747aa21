package app.feed;

import android.content.DialogInterface;

/** The sheet was cancelled: the share sheet's funnel notes it and the closed event goes out (once). */
public final class SheetCancelListener implements DialogInterface.OnCancelListener {
    public final ReshareBottomSheetFragment fragment;

    public SheetCancelListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ShareSheetLogger logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext);
        logger.funnelLogger.appendAction(ShareSheetLogger.FUNNEL, "cancel");
        ReshareBottomSheetFragment.postClosedEvent(fragment);
    }
}
