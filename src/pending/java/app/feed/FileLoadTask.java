/*
 * Reads a file into a parser via the located SharedDataHolder and hands it to
 * NewsFeedEdgeLoader.loadEdges, which fills the owner's edges.
 */
package app.feed;

import java.io.File;
import java.io.FileNotFoundException;

import X._0qG;

/**
 * {@link FeedLoadTask} instance used for loading from a file.
 *
 */
public final class FileLoadTask implements FeedLoadTask {
  public final NewsFeedEdgeLoader owner;
  public final File file;

  public FileLoadTask(NewsFeedEdgeLoader owner, File file) {
    this.owner = owner;
    this.file = file;
  }

  @Override
  public void run() throws FileNotFoundException {
    _0qG jp = null;
    try {
      jp = ((SharedDataHolder) ServiceLocator2.getService(0, 8247, owner.injector)).readFile(file);
      NewsFeedEdgeLoader.loadEdges(owner, jp);
    } finally {
      // jp stays null if readFile throws; otherwise the parser is closed even when loadEdges
      // fails.
      if (jp != null) {
        jp.close();
      }
    }
  }
}
