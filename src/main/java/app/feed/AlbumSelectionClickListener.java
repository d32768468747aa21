/*
 * Dismisses the selector's controller on every click of the attached view; the view argument is
 * not used.
 */
package app.feed;

import android.view.View;

public final class AlbumSelectionClickListener implements View.OnClickListener {
    public final AlbumSelectorState state;

    public AlbumSelectionClickListener(AlbumSelectorState albumSelectorState) {
        this.state = albumSelectorState;
    }

    @Override
    public final void onClick(View view) {
       state.callbacks.controller.dismiss();
    }
}
