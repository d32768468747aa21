/*
 * Immutable state for the like-page button: the click listener to attach and whether the button is
 * shown selected.
 */
package app.feed;

import android.view.View;

public final class LikePageViewState {
    public final View.OnClickListener clickListener;
    public final boolean selected;

    public LikePageViewState(View.OnClickListener clickListener, boolean selected) {
        this.clickListener = clickListener;
        this.selected = selected;
    }
}
