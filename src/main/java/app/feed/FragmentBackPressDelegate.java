package app.feed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A back press that the React side lets through: the screen leaves its host's back stack, or the
 * host closes when the screen is its first one.
 */
public final class FragmentBackPressDelegate implements BackPressHandler3 {
    public final FbReactFragment fragment;

    public FragmentBackPressDelegate(FbReactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleBackPress() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
