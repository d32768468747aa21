package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * The creation button of the short-form video viewer: opens the camera for a new video in a new
 * session; its result comes back to the viewer's onActivityResult.
 */
public final class CreationCallback implements Runnable {
    public final ShortFormVideoViewerFragment fragment;

    public CreationCallback(ShortFormVideoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((IMContextualProfileLauncher) ServiceLocator2.getService(41831, fragment.injector)).launchCameraFromFragment(
                fragment, ImmutableList.of(), ImmutableList.of(), true, "tap_creation_button_in_short_form_video_feed");
    }
}
