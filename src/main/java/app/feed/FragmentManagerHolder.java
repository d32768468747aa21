package app.feed;

import androidx.fragment.app.FragmentManager;

/** The fragment manager popovers are shown with. */
public final class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Runs the transactions committed so far (a shown dialog fragment gets its view). */
    public void commit() {
        fragmentManager.executePendingTransactions();
    }
}
