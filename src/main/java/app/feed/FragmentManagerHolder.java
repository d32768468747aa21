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

    public void executePendingTransactions() {
        fragmentManager.executePendingTransactions();
    }

    public androidx.fragment.app.Fragment findFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public FragmentTransactionHolder beginTransaction() {
        return new FragmentTransactionHolder(fragmentManager.beginTransaction());
    }

    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }
}
