/*
 * Forwards touches on the pill to the player's VideoControlsBase plugin and returns whether that
 * plugin consumed them. An ACTION_UP is first logged as discovery_pill_tapped. Without a player or
 * that plugin, the touch is not consumed.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.polls.plugins.PillPlugin;

public final class PillTouchListener implements View.OnTouchListener {
	public final PillPlugin plugin;

	public PillTouchListener(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override // android.view.View.OnTouchListener
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		VideoControlsBase videoControlsBase;
		PlaybackStateSource video = ((BasePlugin) this.plugin).richVideoPlayer;
		if (video != null && (videoControlsBase = (VideoControlsBase) ((RichVideoPlayer) video).getPlugin(VideoControlsBase.class)) != null) {
			// 1 is ACTION_UP, so one tap logs once when the finger lifts, not on every down or
			// move event.
			if (1 == motionEvent.getAction()) {
				PillPlugin pillPlugin = this.plugin;
				((PillLogger) ServiceLocator2.getInstance(2, 17041, pillPlugin.injectionContext)).logPillEvent("discovery_pill_tapped", pillPlugin.trackingId, null, pillPlugin.surface);
			}
			return videoControlsBase.onTouchEvent(motionEvent);
		}
		// Returning false lets the touch pass on to other handlers.
		return false;
	}
}
