package app.feed;

import android.app.Activity;

/** The avatar camera's back control: the activity goes back, which the camera screen handles. */
public final class AutogenBackListener implements BackClickListener7 {
    public final AvatarAutogenFragment fragment;

    public AutogenBackListener(AvatarAutogenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackRequested() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
