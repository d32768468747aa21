package app.feed;

import android.os.Bundle;

import com.facebook.browser.lite.BrowserLiteFragment;

/**
 * Hears the in-app browser of a watch-and-browse launch close (its chrome's close): the
 * watch-and-more screen's navigator closes the content below the player with it.
 */
public final class PendingLaunchCallback implements BrowserLiteFragment.FragmentListener {
    public final WatchAndBrowseLauncher launcher;
    public final StoryHolder story;
    public final NavigationHelper navigator;

    public PendingLaunchCallback(WatchAndBrowseLauncher launcher, StoryHolder story, NavigationHelper navigator) {
        this.launcher = launcher;
        this.story = story;
        this.navigator = navigator;
    }

    @Override
    public void onCloseBrowser(int reason, Bundle extras) {
        this.navigator.onCloseContent();
    }
}
