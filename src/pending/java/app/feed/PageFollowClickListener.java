/*
 * Toggles a page's followed state on each click of the fullscreen call-to-action follow button,
 * starting from page.isPublished(). On a click, if the story resolves, the story's tree model is
 * refreshed when present and a StoryEvent3 for the root story is posted on the plugin's event bus.
 * The followed flag is then flipped and the plugin's follow button updated, whether or not the
 * story resolved.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;

public final class PageFollowClickListener implements View.OnClickListener {

  public final FullscreenCallToActionButtonPlugin plugin;
  public final GraphQLPage page;
  public final StoryHolder storyRef;

  public boolean followed;

  public PageFollowClickListener(
          final FullscreenCallToActionButtonPlugin plugin,
          final GraphQLPage page,
          final StoryHolder story) {

    this.plugin = plugin;
    this.page = page;
    this.storyRef = story;
    this.followed = page.isPublished();
  }

  @Override
  public final void onClick(View view) {
    final FullscreenCallToActionButtonPlugin plugin = this.plugin;
    final GraphQLPage page = this.page;
    final StoryHolder story = this.storyRef;
    final GraphQLStory graphQLStory = AttachmentConverter.getStory(story);
    if (graphQLStory != null) {
      final StoryHolder rootStory = AttachmentConverter.getRootStory(story);
      if (graphQLStory.getOctonaryTreeModel() != null) {
        graphQLStory.getOctonaryTreeModel().refresh();
      }

      EventBus eventBus = (EventBus6) ServiceLocator2.getInstance(1, 24761, plugin.injectionContext);
      page.getDescription();
      eventBus.post(new StoryEvent3(rootStory));
    }

    // Flipped even when no story was found, so the button changes on every tap.
    followed = !followed;
    FullscreenCallToActionButtonPlugin.updateFollowButton(this.plugin, followed);
  }
}
