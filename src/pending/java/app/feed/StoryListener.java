/*
 * Adapts story-fetch callbacks to StoryViewBinder.bindStory, passing each fetched story together
 * with its feedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryListener implements StoryFetchCallback {
  public final StoryViewBinder binder;

  public StoryListener(StoryViewBinder storyViewBinder) {
    this.binder = storyViewBinder;
  }

  @Override
  public final void onStoryChanged(GraphQLStory story) {
    StoryViewBinder binder = this.binder;
    // A null story still calls bindStory, with null feedback, which hides the view.
    if (story == null) {
      StoryViewBinder.bindStory(binder, null, null);
      return;
    }
    StoryViewBinder.bindStory(binder, story, story.ADb());
  }
}
