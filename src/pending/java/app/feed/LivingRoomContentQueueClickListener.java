/*
 * Click listener that, on every click, posts a ContentQueueOpenEvent with source QUEUE to the
 * EventBus5 taken from the plugin's A00 injector, and does nothing else.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.livingroom.player.miscbuttons.LivingRoomContentQueueButtonPlugin;

public final class LivingRoomContentQueueClickListener implements View.OnClickListener {
    public final LivingRoomContentQueueButtonPlugin plugin;

    public LivingRoomContentQueueClickListener(LivingRoomContentQueueButtonPlugin livingRoomContentQueueButtonPlugin) {
        this.plugin = livingRoomContentQueueButtonPlugin;
    }

    @Override
    public final void onClick(View view) {
        ((EventBus5) ServiceLocator2.get(1, 16932, this.plugin.A00)).post(new ContentQueueOpenEvent(ContentQueueSource.QUEUE));
    }
}
