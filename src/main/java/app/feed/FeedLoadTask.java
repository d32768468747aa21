package app.feed;

import java.io.FileNotFoundException;

/**
 * Abstraction for a {@link NewsFeedEdgeLoader} feed file I/O operation.
 *
 */
public interface FeedLoadTask {
  /**
   * Implementations store the result on their loader instead of returning it.
   */
  void run() throws FileNotFoundException;
}
