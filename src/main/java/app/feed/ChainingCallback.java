package app.feed;

import com.facebook.shortformvideo.profile.videochaining.FbShortsProfileVideoChainingFragment;
import com.google.common.collect.ImmutableList;

/**
 * The creation button of the short-form video profile chaining screen: opens the camera for a new
 * video in a new session; its result comes back to the fragment's onActivityResult.
 */
public final class ChainingCallback implements Runnable {
    public final FbShortsProfileVideoChainingFragment fragment;

    public ChainingCallback(FbShortsProfileVideoChainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((IMContextualProfileLauncher) ServiceLocator2.getService(2, 41831, fragment.injectorContext)).launchCameraFromFragment(
                fragment, ImmutableList.of(), ImmutableList.of(), true, "tap_creation_button_in_short_form_video_profile_chaining");
    }
}
