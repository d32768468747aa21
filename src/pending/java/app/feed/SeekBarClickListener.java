/*
 * Click listener that forwards a click on the share dialog's seek bar to the dialog's sliding view
 * group as a SEEK_BAR_CLICKED event.
 */
package app.feed;

import android.view.View;

public final class SeekBarClickListener implements View.OnClickListener {
    public final ShareDialogViewHolder dialog;

    public SeekBarClickListener(ShareDialogViewHolder shareDialogViewHolder) {
        this.dialog = shareDialogViewHolder;
    }

    @Override
    public void onClick(View view) {
        this.dialog.slidingViewGroup.dispatch(ShareEvent.SEEK_BAR_CLICKED);
    }
}
