/*
 * Runnable whose run does nothing; it holds a PillPlugin reference but never reads it.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillNoOpRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$7";
	public final PillPlugin plugin;

	public PillNoOpRunnable(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override // java.lang.Runnable
	public final void run() {
	}
}
