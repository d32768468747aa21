/*
 * Visibility controller that shows or hides a child fragment of the shipping address picker
 * through the picker's child fragment manager; its other callbacks do nothing.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ShippingFragmentAdapter implements VisibilityController {
    public final ChildFragmentHost childFragment;
    public final ShippingAddressPickerFragment fragment;

    public ShippingFragmentAdapter(ShippingAddressPickerFragment fragment, ChildFragmentHost childFragment) {
        this.fragment = fragment;
        this.childFragment = childFragment;
    }

    @Override
    public final void setVisibility(int visibility) {
        // The child host must be a Fragment at runtime, because the casts below fail otherwise.
        FragmentTransaction transaction = this.fragment.getChildFragmentManager().beginTransaction();
        if (visibility != View.VISIBLE) {
            // INVISIBLE and GONE both hide the fragment. Any value other than these and VISIBLE
            // adds no operation, so the commit below is empty.
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                transaction.hide((Fragment) this.childFragment);
            }
        } else {
            transaction.show((Fragment) this.childFragment);
        }
        // commit() schedules the transaction instead of running it at once. It must happen before
        // the host saves its state.
        transaction.commit();
    }

    @Override
    public final void onItemSelected(ShippingAddressItem selectedItem) {
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
