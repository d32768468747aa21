/*
 * Runnable that hides the pill and then calls refreshPill while the pill is enabled; when the pill
 * is disabled, a run does nothing.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillRefreshRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$8";
	public final PillPlugin plugin;

	public PillRefreshRunnable(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override // java.lang.Runnable
	public final void run() {
		if (this.plugin.pillEnabled) {
			PillPlugin.hidePill(this.plugin);
			PillPlugin.refreshPill(this.plugin);
		}
	}
}
