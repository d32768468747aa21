/*
 * Caps the sheet height at the view's measured height or the available height minus
 * IntegrityContextDialog.subtitleOffset, whichever is smaller.
 */
package app.feed;

import android.view.View;

public final class BottomSheetHeightBehavior extends BottomSheetBehavior2 {
    @Override
    public final int computeHeight(View view, int height) {
        return Math.min(view.getMeasuredHeight(), height - IntegrityContextDialog.subtitleOffset);
    }
}
