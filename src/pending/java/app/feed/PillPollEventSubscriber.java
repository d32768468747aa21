/*
 * Subscribes to CaptionVisibilityEvent and keeps the pill out of the way of captions. It records
 * the new visibility on the plugin, hides and then refreshes an enabled pill when captions appear,
 * and for an active poll shows or hides the pill to match.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPollEventSubscriber extends EventSubscriber {
	public final PillPlugin plugin;

	public PillPollEventSubscriber(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override
	public final Class getEventClass() {
		return CaptionVisibilityEvent.class;
	}

	@Override
	public final void handleEvent(VideoEvent videoEvent) {
		CaptionVisibilityEvent captionVisibilityEvent = (CaptionVisibilityEvent) videoEvent;
		// A null event is ignored and leaves captionsVisible unchanged.
		if (captionVisibilityEvent != null) {
			PillPlugin pillPlugin = this.plugin;
			pillPlugin.captionsVisible = captionVisibilityEvent.visible;
			// This first branch runs only when the pill is enabled and captions are visible.
			if (pillPlugin.pillEnabled && pillPlugin.captionsVisible) {
				PillPlugin.hidePill(pillPlugin);
				PillPlugin.refreshPill(this.plugin);
			}
			PillPlugin pillPlugin2 = this.plugin;
			// This check runs after the refresh above, so with an active poll and visible captions
			// hidePill is called again last; once captions are hidden, the pill is shown.
			if (pillPlugin2.activePoll != null) {
				if (!pillPlugin2.captionsVisible) {
					PillPlugin.showPill(pillPlugin2);
				} else {
					PillPlugin.hidePill(pillPlugin2);
				}
			}
		}
	}
}
