/*
 * Click listener for the multi-page popover that hands input focus to whichever view was clicked.
 */
package app.feed;

import android.view.View;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class FocusRequestOnClick implements View.OnClickListener {
    public final MultiPagePopoverFragment fragment;

    public FocusRequestOnClick(MultiPagePopoverFragment multiPagePopoverFragment) {
        this.fragment = multiPagePopoverFragment;
    }

    @Override
    public final void onClick(View view) {
        // The boolean that requestFocus returns is ignored.
        view.requestFocus();
    }
}
