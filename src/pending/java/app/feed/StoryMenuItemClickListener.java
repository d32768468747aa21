/*
 * Menu item listener that builds a PendingStoryActionHandler from the parent StoryMenuPresenter's
 * provider. When a PendingStory was supplied, it hands that story to
 * PendingStoryActionHandler.handle.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.view.MenuItem;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  public final StoryMenuPresenter parent;
  public final GraphQLStory story;
  public final PendingStory pendingStory;

  public StoryMenuItemClickListener(StoryMenuPresenter parent, GraphQLStory story, PendingStory pendingStory) {
    this.parent = parent;
    this.story = story;
    this.pendingStory = pendingStory;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem mi) {
    APAProviderShape0S0000000 provider = this.parent.actionHandlerProvider;
    this.story.getId();
    // A new handler is made on each click.
    PendingStoryActionHandler handler = new PendingStoryActionHandler(provider);
    PendingStory pendingStory = this.pendingStory;
    if (pendingStory != null) {
      PendingStoryActionHandler.handle(handler, pendingStory);
    }
    // Returning true marks the click as consumed, whether or not a pending story was present.
    return true;
  }
}
