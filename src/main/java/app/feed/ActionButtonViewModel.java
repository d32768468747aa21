/*
 * Immutable bundle of a click listener, an icon resource id and a selected flag, all fixed at
 * construction.
 */
package app.feed;

import android.view.View;

public final class ActionButtonViewModel {
    public final View.OnClickListener clickListener;
    public final int iconResId;
    public final boolean selected;

    public ActionButtonViewModel(View.OnClickListener onClickListener, int i, boolean z) {
        this.clickListener = onClickListener;
        this.iconResId = i;
        this.selected = z;
    }
}
