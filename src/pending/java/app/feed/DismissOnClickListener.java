/*
 * Closes the bottom sheet it was given; used for the advertiser button inside that sheet.
 */
package app.feed;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final BottomSheetBase dialog;

    public DismissOnClickListener(BottomSheetBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
