/*
 * Dialog built around a sliding sheet fragment, which it hands to the base dialog and also keeps
 * in a public field for direct access; back presses go straight to the base handling.
 */
package app.feed;

import android.content.Context;

import com.facebook.messaging.widget.dialog.SlidingSheetDialogFragment;

public final class SlidingSheetBackPressDialog extends BaseCarouselDialog {
    public final SlidingSheetDialogFragment fragment;

    public SlidingSheetBackPressDialog(SlidingSheetDialogFragment slidingSheetDialogFragment, Context context, int themeResId) {
        super(slidingSheetDialogFragment, context, themeResId);
        this.fragment = slidingSheetDialogFragment;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
