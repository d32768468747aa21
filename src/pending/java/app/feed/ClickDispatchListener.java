/*
 * Forwards a view click to the owner's item click listener, passing the clicked view and the
 * stored settings fragment. The listener is read on every click, so one set after construction is
 * used, and a null listener makes the click do nothing.
 */
package app.feed;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final MobileConfigSettingsFragment fragment;

    public ClickDispatchListener(ClickOwner clickOwner, MobileConfigSettingsFragment mobileConfigSettingsFragment) {
        this.owner = clickOwner;
        this.fragment = mobileConfigSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.owner.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.fragment);
        }
    }
}
