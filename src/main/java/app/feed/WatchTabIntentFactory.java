package app.feed;

import android.content.Intent;

import com.facebook.video.videohome.tab.WatchTab;

/** Points an intent of the main screen at a tab (binding 24795). */
public final class WatchTabIntentFactory {
    public Intent createTabIntent(WatchTab tab, Intent intent) {
        return intent.putExtra("target_tab_name", tab.tagName);
    }
}
