package app.feed;

import androidx.fragment.app.FragmentActivity;

/**
 * The add-friends step of finding friends. Its footer's next or done button ends the step: the
 * step's listener goes on, or without one the screen closes.
 */
public class FriendFinderAddFriendsFragment extends BaseFragment {
    public Runnable onDoneListener;

    public static void onDoneClicked(FriendFinderAddFriendsFragment fragment) {
        if (fragment.onDoneListener != null) {
            fragment.onDoneListener.run();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
