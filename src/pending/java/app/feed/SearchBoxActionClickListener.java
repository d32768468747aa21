/*
 * View click handler that forwards a click to the owner's listener and does nothing when none is
 * set.
 */
package app.feed;

import android.view.View;

public final class SearchBoxActionClickListener implements View.OnClickListener {
    public final ClickOwner owner;

    public SearchBoxActionClickListener(ClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after construction is still used.
        if (this.owner.listener != null) {
            this.owner.listener.onClick();
        }
    }
}
