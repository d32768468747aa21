package app.feed;

/** Whether fragment transactions may be committed now (not after the state was saved). */
public final class EventStateChecker {
    public static boolean isSafeToCommit(FragmentManagerHolder holder) {
        return holder != null && holder.fragmentManager != null && !holder.fragmentManager.isStateSaved();
    }

    public static boolean check(FragmentManagerHolder holder) {
        return isSafeToCommit(holder);
    }

    public static boolean canCommit(androidx.fragment.app.FragmentManager manager) {
        return manager != null && !manager.isStateSaved();
    }
}
