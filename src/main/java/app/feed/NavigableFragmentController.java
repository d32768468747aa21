package app.feed;

import android.content.Intent;

import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry;

/**
 * A flow host that keeps its own back stack: the first screen it shows is the root, each later one
 * goes on the back stack (backStackHandler), and back takes the last one off.
 */
public class NavigableFragmentController extends FlowHostFragment {
    public final FragmentBackStackHandler backStackHandler = new FragmentBackStackHandler();
    private boolean hasRoot;

    /** Shows the screen the intent names; with FLAG_ACTIVITY_CLEAR_TASK it becomes the root. */
    public void navigateTo(Intent intent) {
        if (!hasRoot || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            hasRoot = true;
            backStackHandler.entries.clear();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            backStackHandler.entries.add(new NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry());
        }
        goTo(intent);
    }

    /** Back to the screen before; false at the root. */
    public boolean handleBackPressed() {
        if (backStackHandler.entries.isEmpty()) {
            return false;
        }
        backStackHandler.entries.remove(backStackHandler.entries.size() - 1);
        getChildFragmentManager().popBackStack();
        return true;
    }
}
