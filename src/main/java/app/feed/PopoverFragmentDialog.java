package app.feed;

import com.facebook.widget.popover.PopoverFragment;

/** A PopoverFragment's dialog: the back press goes to the fragment (which animates it out). */
public final class PopoverFragmentDialog extends BaseCarouselDialog {
    public final PopoverFragment fragment;

    public PopoverFragmentDialog(PopoverFragment fragment) {
        super(fragment, fragment.requireContext(), fragment.getTheme());
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
