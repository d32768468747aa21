/*
 * Reports the feed type for a viewer: getFeedType returns FeedType.PRIMARY on every call, while
 * the cache and config passed in are kept as public fields.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class FeedTypeProvider2 implements ViewerSource {
  public final FeedCache feedRepo;

  public final FeedConfig feedConfig;

  public FeedTypeProvider2(
          final FeedCache feedRepo,
          final FeedConfig feedConfig) {
    this.feedRepo = feedRepo;
    this.feedConfig = feedConfig;
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.PRIMARY;
  }
}
