package app.feed;

import androidx.fragment.app.FragmentManager;

/** The fragment manager popovers are shown with. */
public final class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    /** Told of each change of the back stack; made by the first caller that adds one. */
    public java.util.List<FragmentManager.OnBackStackChangedListener> backStackListeners;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (backStackListeners != null) {
                for (FragmentManager.OnBackStackChangedListener listener : new java.util.ArrayList<>(backStackListeners)) {
                    listener.onBackStackChanged();
                }
            }
        });
    }

    public int getBackStackCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public boolean popBackStackImmediate() {
        return fragmentManager.popBackStackImmediate();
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
