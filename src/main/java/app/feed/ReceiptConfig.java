package app.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Where leaving a receipt goes (binding 26127): back to the screen under it when the receipt was
 * put on its activity's back stack, else out of its activity.
 */
public final class ReceiptConfig {
    public void leave(Fragment receipt) {
        if (receipt.getParentFragmentManager().getBackStackEntryCount() > 0) {
            receipt.getParentFragmentManager().popBackStack();
            return;
        }
        FragmentActivity activity = receipt.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
