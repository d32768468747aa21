/*
 * Full-screen translucent dialog for the multi-page popover that sends the system back button to
 * the fragment.
 */
package app.feed;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class PopoverBackPressDialog extends BaseCarouselDialog {
    public final MultiPagePopoverFragment fragment;

    public PopoverBackPressDialog(MultiPagePopoverFragment multiPagePopoverFragment) {
        super(multiPagePopoverFragment, multiPagePopoverFragment.getContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.fragment = multiPagePopoverFragment;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the dialog's own cancel-on-back never runs and the
        // fragment's BMN handles the press.
        this.fragment.BMN();
    }
}
