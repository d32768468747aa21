package app.feed;

import android.view.View;

import com.facebook.browser.lite.chrome.container.watchandbrowse.WatchAndBrowseLiteChrome;

/**
 * A tap on the watch-and-browse chrome expands it to its title row; the launcher keeps it
 * expanded for its later pages.
 */
public final class ChromeClickListener implements View.OnClickListener {
    public final PendingLoadState state;
    public final DefaultBrowserChrome chrome;

    public ChromeClickListener(PendingLoadState state, DefaultBrowserChrome chrome) {
        this.state = state;
        this.chrome = chrome;
    }

    @Override
    public void onClick(View view) {
        if (this.chrome.primaryChrome instanceof WatchAndBrowseLiteChrome) {
            ((WatchAndBrowseLiteChrome) this.chrome.primaryChrome).setExpandFraction(1.0f);
            this.state.player.isExpanded = true;
        }
    }
}
