/*
 * Opens the soft keyboard on the fragment's focus view when a popover view gains focus, provided
 * the fragment's shouldRequestFocus agrees.
 */
package app.feed;

import android.view.View;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class PopoverFocusListener implements View.OnFocusChangeListener {
    public final MultiPagePopoverFragment fragment;

    public PopoverFocusListener(MultiPagePopoverFragment multiPagePopoverFragment) {
        this.fragment = multiPagePopoverFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing here, so the keyboard is never hidden by this listener.
        if (hasFocus) {
            MultiPagePopoverFragment fragment = this.fragment;
            if (fragment.shouldRequestFocus()) {
                fragment.getContext();
                FocusUtil.showSoftInput(fragment.focusView);
            }
        }
    }
}
