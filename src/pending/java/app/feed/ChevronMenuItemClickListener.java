/*
 * Handles a tap on the feedback item of the living room overflow menu by opening a link through
 * the IntentRouter looked up from the plugin's injector.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.facecast.livingroom.player.overflowmenu.LivingRoomOverflowMenuPlugin;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChevronMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final LivingRoomOverflowMenuPlugin plugin;

    public ChevronMenuItemClickListener(LivingRoomOverflowMenuPlugin livingRoomOverflowMenuPlugin) {
        this.plugin = livingRoomOverflowMenuPlugin;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // In fullscreen the plugin's permalink is opened and tagged as the fullscreen player;
        // otherwise the link comes from AHs(199) on the A1O(videoModel, 8) model and is tagged as
        // the living room chevron button.
        if (this.plugin.isFullscreen) {
            ((IntentRouter) ServiceLocator2.lookup(2, 25556, this.plugin.injector)).open((Context) ServiceLocator2.lookup(1, 8222, this.plugin.injector), this.plugin.permalink, "fullscreen_video_player", "CHEVRON_TAGS", null, null);
        } else {
            ((IntentRouter) ServiceLocator2.lookup(2, 25556, this.plugin.injector)).open((Context) ServiceLocator2.lookup(1, 8222, this.plugin.injector), GSTModelShape1S0000000.A1O((ModelValue) this.plugin.videoModel, 8).AHs(199), "living_room", "CHEVRON_BUTTON", null, null);
        }
        // Returning true reports the menu click as handled.
        return true;
    }
}
