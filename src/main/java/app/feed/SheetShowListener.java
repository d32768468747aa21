package app.feed;

import android.content.DialogInterface;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/** The sheet shows: the sheet is marked open, the perf trace notes it and a nux may show. */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final ReshareBottomSheetFragment fragment;

    public SheetShowListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.sharedPreferences.edit().putBoolean(ShareSheetPrefKeys.SHEET_OPEN, true).commit();
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, fragment.injectionContext)).markPoint("sheet_shown");
        ReshareBottomSheetFragment.maybeShowNux(fragment, InterstitialTrigger.Action.SHOULD_SHOW_SHARE_SHEET_NUX);
    }
}
