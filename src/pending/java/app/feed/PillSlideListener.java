/*
 * Follows a slide offset while the plugin is enabled and the screen is not in landscape: the
 * pill's alpha is set to the offset, and the pill is removed from layout at zero.
 */
package app.feed;

import android.view.View;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillSlideListener implements ElevationListener {
	public final PillPlugin plugin;

	public PillSlideListener(PillPlugin pillPlugin) {
		this.plugin = pillPlugin;
	}

	@Override
	public final void onSlide(float f) {
		PillPlugin pillPlugin = this.plugin;
		if (((VideoOverlayPlugin) pillPlugin).isEnabled && pillPlugin.getResources().getConfiguration().orientation != 2) {
			View view = pillPlugin.pillView;
			// pillView must already be set before slides arrive, or checkNotNull fails.
			Preconditions6.checkNotNull(view);
			view.setAlpha(f);
			View view2 = pillPlugin.pillView;
			Preconditions6.checkNotNull(view2);
			// 8 is GONE and 0 is VISIBLE: an offset of exactly 0.0 hides the pill, while 0.3 shows
			// it at 30% opacity.
			view2.setVisibility(f == 0.0f ? 8 : 0);
		}
	}
}
