package app.feed;

import androidx.fragment.app.FragmentManager;

/** The fragment manager popovers are shown with. */
public final class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
