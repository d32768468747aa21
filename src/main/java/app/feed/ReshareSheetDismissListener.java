package app.feed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/** The reshare sheet is gone: the fragment ends its sheet work and leaves its host. */
public final class ReshareSheetDismissListener implements DialogInterface.OnDismissListener {
    public final ReshareBottomSheetFragment fragment;

    public ReshareSheetDismissListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onSheetDismissed();
        if (fragment.isAdded()) {
            FragmentManager manager = fragment.getParentFragmentManager();
            if (!manager.isStateSaved()) {
                manager.beginTransaction().remove(fragment).commit();
            }
        }
    }
}
