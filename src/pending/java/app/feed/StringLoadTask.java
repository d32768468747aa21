package app.feed;

import X._0qG;

/**
 * {@link FeedLoadTask} instance used for loading from an in-memory {@link String}.
 *
 */
public final class StringLoadTask implements FeedLoadTask {
  public final NewsFeedEdgeLoader owner;
  public final String key;

  public StringLoadTask(NewsFeedEdgeLoader owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  /**
   * Reads from the in-memory string; unlike the file task, declares no checked exception.
   */
  @Override
  public void run() {
    final _0qG jp = ((SharedDataHolder) ServiceLocator2.getService(0, 8247, owner.injector)).readString(key);
    NewsFeedEdgeLoader.loadEdges(owner, jp);
  }
}
