/*
 * Menu action that logs the add-to-story click, then opens story sharing for the footer's story
 * and media. It returns true so the menu treats the click as handled.
 */
package app.feed;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class AddToStoryMenuItemListener implements MenuItem.OnMenuItemClickListener {
	public final MediaGalleryFooterView footerView;
	public final GraphQLStory story;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		TagAnalyticsLogger.logEvent(this.footerView.interactionLogger, "click_pop_over_share_add_to_story");
		MediaGalleryFooterView footerView = this.footerView;
		// A new random UUID is generated for each click, so every share launch gets its own id.
		StoryShareLauncher.shareToStory(footerView.hostContext, this.story, footerView.media, UuidGenerator.generate().toString(), this.footerView.analyticsTag.getAnalyticsName(), false, true, null);
		return true;
	}

	public AddToStoryMenuItemListener(MediaGalleryFooterView footerView, GraphQLStory story) {
		this.footerView = footerView;
		this.story = story;
	}
}
