package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Story update listener of {@link UpNextDataController}; ignores updates. */
public final class UpNextStoryListener implements StoryUpdateListener {
  public final UpNextDataController upNext;

  public UpNextStoryListener(UpNextDataController upNext) {
    this.upNext = upNext;
  }

  /**
   * Does nothing, so story updates leave the up-next list unchanged.
   */
  @Override
  public final void onStoryUpdated(GraphQLStory story) {
  }
}
