package app.feed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/** The flyout header's back arrow: closes the popover the flyout is shown in. */
public class PopoverClickListener implements View.OnClickListener {
    public final Fragment flyout;

    public PopoverClickListener(Fragment flyout) {
        this.flyout = flyout;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = flyout.getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        } else if (flyout.getActivity() != null) {
            flyout.getActivity().onBackPressed();
        }
    }
}
