/*
 * Opens the permalink screen for a story id on click. Parameters built from the id are turned into
 * an intent by the footer's injected intent factory. The intent is then launched with the clicked
 * view's context.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class PermalinkClickListener implements View.OnClickListener {
	public final MediaGalleryFooterView footerView;
	public final String storyId;

	@Override
	public final void onClick(View view) {
		// The id is passed through unchecked, so a null storyId still builds and launches an
		// intent.
		PermalinkBuilder builder = new PermalinkBuilder();
		builder.storyId = this.storyId;
		PermalinkStoryIdParams params = new PermalinkStoryIdParams(builder);
		Intent permalinkIntent = ((IntentFactory2)ServiceLocator2.getScopedInstance(17, 24946, this.footerView.injector)).createIntent(params);
		((ActivityLauncher3)ServiceLocator2.getScopedInstance(23, 8439, this.footerView.injector)).launcher.launch(permalinkIntent, view.getContext());
	}

	public PermalinkClickListener(MediaGalleryFooterView footerView, String storyId) {
		this.footerView = footerView;
		this.storyId = storyId;
	}
}
